/*
 * Mutable holder grouping a progress value with its start and end values.
 */
package app.animation;

public final class KeyframeValues<T> {
    public float progress;
    public T startValue;
    public T endValue;
}
