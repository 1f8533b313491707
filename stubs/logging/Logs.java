package logging;

import android.util.Log;

// Stand-in for the logger object DispatchCallback reports failures to; it writes to logcat.
public final class Logs {
    public static final Logs INSTANCE = new Logs();

    public void error(String message) {
        Log.e("Logs", message);
    }
}
