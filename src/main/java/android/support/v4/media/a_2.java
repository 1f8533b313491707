/*
 * Static helpers: an Rx function that gives elapsed milliseconds (start 1000 at clock 1500 gives
 * 500) and a StringBuilder factory. The private constructor blocks instances.
 */
package android.support.v4.media;

import io.reactivex.functions.Function;

/** Shared helpers: a StringBuilder started with a text, and the time elapsed since a start time. */
public final class a_2 {
    /** Milliseconds since the start time it is given. */
    public static final Function<Long, Long> a = start -> System.currentTimeMillis() - start;

    private a_2() {}

    public static StringBuilder d(String text) {
        return new StringBuilder(text);
    }
}
