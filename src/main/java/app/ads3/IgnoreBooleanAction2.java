/*
 * Behaves like IgnoreBooleanAction: the shared INSTANCE unboxes a Boolean, drops it and returns
 * Unit, and throws on null or on any other type.
 */
package app.ads3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanAction2 extends Lambda implements Function1 {

    public static final IgnoreBooleanAction2 INSTANCE;

    static {
        INSTANCE = new IgnoreBooleanAction2();
    }

    public IgnoreBooleanAction2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
