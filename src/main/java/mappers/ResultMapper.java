/*
 * Integer division truncates, so 1999 ms becomes 1 s and 999 ms becomes 0. A null input would
 * throw on unboxing.
 */
package mappers;

import io.reactivex.functions.Function;

/** Milliseconds to whole seconds (the call-log and contact syncs' durations). */
public final class ResultMapper implements Function<Long, Long> {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public Long apply(Long millis) {
        return millis / 1000L;
    }
}
