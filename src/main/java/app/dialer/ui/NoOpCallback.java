/*
 * A no-argument callback whose invoke does nothing and returns Unit, for callers that need a block
 * but no action.
 */
package app.dialer.ui;

public final class NoOpCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * It is stateless, so one shared instance serves every caller, and invoke() has no side effects.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
