/*
 * Callback is an empty marker type, and SimpleCallback adds a single no-argument hook for
 * subclasses to implement.
 */
package callbacks;

/** Callbacks ViolationTask runs. */
public final class CallbackRegistry {
    public interface Callback {
    }

    public abstract static class SimpleCallback implements Callback {
        public abstract void onCallback();
    }
}
