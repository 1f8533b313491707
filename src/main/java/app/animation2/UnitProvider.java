/*
 * Zero-argument function with one shared instance; invoking it has no effect and returns Unit,
 * serving as an empty Function0 callback.
 */
package app.animation2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitProvider extends Lambda implements Function0 {

    public static final UnitProvider INSTANCE = new UnitProvider();

    public UnitProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
