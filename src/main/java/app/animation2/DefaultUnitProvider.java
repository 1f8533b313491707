/*
 * Shared zero-argument function that does nothing but return Unit, for places that need a
 * Function0 callback without any action.
 */
package app.animation2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultUnitProvider extends Lambda implements Function0 {

    public static final DefaultUnitProvider INSTANCE = new DefaultUnitProvider();

    public DefaultUnitProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
