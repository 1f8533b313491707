package app.coroutines;

import kotlin.coroutines.CoroutineContext;

// Dead-branch stub: the coroutine thread-context helpers of CompositeHelper.resume (nothing in the app calls it).
public final class ThreadContextSupport {
    public static final Object NO_ELEMENTS = new Object();

    /**
     * Unlike kotlinx.coroutines, update ignores the context and always gives NO_ELEMENTS, and
     * restore does nothing.
     */
    public static Object update(CoroutineContext context, Object countOrElement) {
        return NO_ELEMENTS;
    }

    public static void restore(CoroutineContext context, Object oldState) {
    }
}
