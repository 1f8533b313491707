/*
 * Network-aware observer whose onStart, onStop and onDestroy all return without effect.
 */
package app.lifecycle;

/**
 * 不执行任何操作的 {@link NetworkAwareObserver}。
 *
 */
public final class NoOpNetworkObserver implements NetworkAwareObserver {

    @Override
    public final void onStop() {}

    @Override
    public final void onStart() {}

    @Override
    public final void onDestroy() {}
}
