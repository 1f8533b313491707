/*
 * Abstract contract that turns a typed input into an Intent to launch and turns the returned
 * result code and Intent back into a typed output, with an optional shortcut that skips the
 * launch.
 */
package activityresult;

import android.content.Context;
import android.content.Intent;

import s9.t7_2;

public abstract class ActivityResultContract<I, O> {

    public abstract Intent createIntent(
            Context context, I input);

    // By default no result is available without launching the intent.
    public SynchronousResult<O> getSynchronousResult(
            Context context, I input) {
        t7_2.l(context, "context");
        return null;
    }

    public abstract O parseResult(
            int resultCode, Intent intent);

    /**
     * Wraps an output that is ready at once; getSynchronousResult returning null means the caller
     * must launch instead.
     */
    public static final class SynchronousResult<T> {

        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }
    }
}
