package app.coroutines;

import kotlin.coroutines.Continuation;

// Dead-branch stub: the dispatched continuation CompositeHelper.resume unwraps (nothing in the app calls it).
public class WrappedContinuation {
    public Continuation<Object> continuation;
    public Object contextElement;
}
