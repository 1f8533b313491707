/*
 * Outer class that holds only the nested Info type, which has no fields of its own.
 */
package callbacks;

/** An operation whose Info a Dispatcher hands on. */
public final class Operation {
    public static class Info {
    }
}
