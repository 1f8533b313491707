/*
 * Routes a three-argument call to the two-argument invoke and on to c, dropping the attach flag
 * along the way.
 */
package app.crypto;

import kotlin.jvm.functions.Function3;

/**
 * Base of the binding inflaters: a reference to a binding's static inflate method. Subclasses
 * override the two-argument invoke or c (the view is never attached on inflation); the
 * three-argument invoke callers use hands on to them.
 */
public abstract class FunctionReference<P1, P2, P3, R> implements Function3<P1, P2, P3, R> {
    public final Class<?> owner;
    public final String signature;

    public FunctionReference(Class<?> owner, String signature) {
        this.owner = owner;
        this.signature = signature;
    }

    @SuppressWarnings("unchecked")
    @Override
    public R invoke(P1 inflater, P2 parent, P3 attachToParent) {
        // The cast is unchecked, so the result type depends on the subclass.
        return (R) invoke((Object) inflater, (Object) parent);
    }

    public Object invoke(Object inflater, Object parent) {
        return c(inflater, parent);
    }

    public Object c(Object inflater, Object parent) {
        // Reached only when a subclass overrides neither invoke nor c; the signature in the
        // message identifies which reference it was.
        throw new UnsupportedOperationException(signature);
    }
}
