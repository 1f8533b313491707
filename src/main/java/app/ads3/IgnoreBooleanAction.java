/*
 * Supplies one shared one-argument function that unboxes its Boolean argument, discards the value
 * and returns Unit. A null or non-Boolean argument throws instead.
 */
package app.ads3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanAction extends Lambda implements Function1 {

    public static final IgnoreBooleanAction INSTANCE;

    static {
        INSTANCE = new IgnoreBooleanAction();
    }

    public IgnoreBooleanAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
