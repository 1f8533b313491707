/*
 * A Kotlin suspend lambda that looks up the device advertising ID and logs it, or logs the error.
 * invoke builds a fresh instance bound to the given continuation and runs invokeSuspend with Unit
 * right away; create does the same construction for the coroutine machinery. The body has no
 * suspension points, so it finishes in one pass and returns Unit. The only exception is when the
 * resume value is a failure, which throwOnFailure rethrows.
 */
package app.dialer;

import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;

@DebugMetadata(c = "taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App$determineAdvertisingInfo$1", f = "App.kt", l = {}, m = "invokeSuspend")
public final class AdvertisingInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final App app;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        AdvertisingInfoCoroutine coroutine = new AdvertisingInfoCoroutine(this.app, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public AdvertisingInfoCoroutine(App app, Continuation<? super AdvertisingInfoCoroutine> continuation) {
        // Arity 2 matches the two parameters of Function2.
        super(2, (Continuation) continuation);
        this.app = app;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AdvertisingInfoCoroutine(this.app, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure; a normal start passes Unit, which goes
        // straight through.
        ResultKt.throwOnFailure(obj);
        try {
            // The advertising ID client blocks and throws if called on the main thread; that
            // error, like lookup failures, ends up in the catch below.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.app.getApplicationContext());
            String id = advertisingIdInfo.getId();
            // A null ID is logged as an empty string.
            Log.e("MainXXXXX", "Advertising Id: " + (id == null ? "" : id));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MainXXXXX", "Error: " + e);
        }
        return Unit.INSTANCE;
    }
}
