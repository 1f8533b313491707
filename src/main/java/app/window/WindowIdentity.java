package app.window;

/**
 * Marks a value that identifies a window (WindowIdWrapper).
 */
public interface WindowIdentity {
}
