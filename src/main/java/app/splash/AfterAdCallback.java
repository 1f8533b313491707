/*
 * Wraps a no-argument Kotlin callback so it can be passed where a Function0 is expected; invoking
 * it runs the wrapped callback and returns Unit.
 */
package app.splash;

import kotlin.jvm.internal.Lambda;

public final class AfterAdCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public AfterAdCallback(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
