/*
 * One Handler bound to the main Looper, created when the class loads.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

/** The shared main-thread Handler. */
public final class HandlerHolder {
    public static volatile Handler handler = new Handler(Looper.getMainLooper());
}
