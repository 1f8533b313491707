package app.helpers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

// Dead-branch stub: the undispatched-completion helper of CompositeHelper.resume (nothing in the app calls it).
public final class UndispatchedSupport {
    public static Completion updateCompletion(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        return null;
    }

    public static class Completion {
        /** True when the caller is to restore the thread context itself. */
        public boolean clearThreadContext() {
            return true;
        }
    }
}
