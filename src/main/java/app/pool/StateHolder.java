/*
 * Mutable carries one volatile flag, so a write made on one thread is seen by reads on other
 * threads.
 */
package app.pool;

/**
 * Tells whether a pooled object has been handed back (FactoryPools sets it on acquire and release).
 */
public abstract class StateHolder {

    public static final class Mutable extends StateHolder {
        public volatile boolean recycled;
    }
}
