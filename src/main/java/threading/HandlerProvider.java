/*
 * Supplies the main-thread Handler, typed as Object, so callers must cast it.
 */
package threading;

/** Hands out the main-thread Handler. */
public interface HandlerProvider {
    Object getMainHandler();
}
