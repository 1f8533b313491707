package androidx.fragment.app;

import io.reactivex.functions.Function;

/** R8 outlines: milliseconds to seconds, and a linear interpolation. */
public final class g1_2 {
    /** Milliseconds to whole seconds. */
    public static final Function<Long, Long> a = millis -> millis / 1000L;

    private g1_2() {}

    /** (end - start) * fraction + offset. */
    public static float f(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }
}
