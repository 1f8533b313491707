/*
 * Wraps a Kotlin one-argument callback that takes a Boolean. invoke casts its argument to Boolean,
 * passes the matching Boolean.TRUE or Boolean.FALSE to the wrapped function, and returns Unit. A
 * non-Boolean argument throws ClassCastException, and null throws NullPointerException when
 * unboxed.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.ads.admob;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallback extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;

    @Override
    public final Object invoke(Object object) {
        Function1<Boolean, Unit> target;
        Boolean value;
        if ((Boolean) object) {
            target = this.callback;
            value = Boolean.TRUE;
        } else {
            target = this.callback;
            value = Boolean.FALSE;
        }
        target.invoke(value);
        return Unit.INSTANCE;
    }

    public BooleanCallback(Function1<? super Boolean, Unit> function1) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) function1;
    }
}
