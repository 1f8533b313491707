/*
 * Builds real android.telecom.Call objects by reflection over an InCallAdapter whose binder is a
 * dynamic proxy. The proxy writes each request into a list the caller supplies. Robolectric's
 * ShadowCall then sets the call's details and state. changeState fires the state-change callbacks
 * and idles the main looper, so listeners have run before the caller checks anything.
 */
package incall;

import android.net.Uri;
import android.os.Looper;
import android.telecom.Call;

import java.lang.reflect.Proxy;
import java.util.List;

import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowCall;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Builds telecom calls whose requests to the telecom system are written to a list. */
final class InCallCalls {
    private InCallCalls() {
    }

    static Call newCall(int state, String number, List<String> requests) throws Exception {
        Class<?> adapterClass = Class.forName("android.telecom.InCallAdapter");
        // Call's constructor is not public, so it is invoked by reflection with no Phone and the
        // recording adapter. The call id is "call-" plus the number, so calls with different
        // numbers get different ids.
        Call call = ReflectionHelpers.callConstructor(Call.class,
                ClassParameter.from(Class.forName("android.telecom.Phone"), null),
                ClassParameter.from(String.class, "call-" + number),
                ClassParameter.from(adapterClass, recordingAdapter(requests)),
                ClassParameter.from(String.class, "test"),
                ClassParameter.from(int.class, 35));
        ShadowCall shadow = Shadow.extract(call);
        // The handle is a tel: URI, so the number comes back through the call's details.
        shadow.setDetails(CallDetailsBuilder.newBuilder()
                .setHandle(Uri.fromParts("tel", number, null))
                .setState(state)
                .build());
        // The state is set here as well as in the details, so both getState() and getDetails()
        // report it.
        shadow.setState(state);
        return call;
    }

    static void changeState(Call call, int state) {
        ShadowCall shadow = Shadow.extract(call);
        shadow.setState(state);
        // triggerStateChanged invokes the registered callbacks. Idling afterwards runs anything
        // they posted to the main looper, so the caller can assert right away.
        shadow.triggerStateChanged(state);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** An InCallAdapter over an IInCallAdapter that records each request as "method:argument". */
    private static Object recordingAdapter(final List<String> requests) throws Exception {
        Class<?> binderInterface = Class.forName("com.android.internal.telecom.IInCallAdapter");
        Object binder = Proxy.newProxyInstance(binderInterface.getClassLoader(), new Class<?>[] {binderInterface},
                (proxy, method, args) -> {
                    // Object methods are answered locally: equals and hashCode go by identity, and
                    // toString returns a fixed name.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "IInCallAdapter";
                    }
                    // asBinder is not a request and is left out. Every other call is recorded by
                    // method name, plus its second argument when there is one; for example,
                    // rejectCall is recorded as rejectCall:false.
                    if (!method.getName().equals("asBinder")) {
                        requests.add(args != null && args.length > 1 ? method.getName() + ":" + args[1] : method.getName());
                    }
                    // Boolean methods get false and all others get null, which also covers void.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        Class<?> adapterClass = Class.forName("android.telecom.InCallAdapter");
        // Call sends its requests through this adapter, which forwards them to the proxy binder.
        return ReflectionHelpers.callConstructor(adapterClass, ClassParameter.from(binderInterface, binder));
    }
}
