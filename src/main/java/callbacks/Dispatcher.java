/*
 * Single-method interface that receives an Operation.Info; each implementer decides how it is
 * handled.
 */
package callbacks;

/** Hands an operation's info on to whoever handles it. */
public interface Dispatcher {
    void dispatch(Operation.Info info);
}
