/*
 * Runnable with an empty body. It holds no state, so INSTANCE can be reused wherever a Runnable is
 * needed.
 */
package app.dialer.ui;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
        // Intentionally does nothing
    }
}
