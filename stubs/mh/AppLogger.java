package mh;

import android.util.Log;

// Stand-in for the app's old logger object the app.dialer glue calls; it writes to logcat.
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    public void error(String message) {
        Log.e("AppLogger", message);
    }

    public void debug(String message) {
        Log.d("AppLogger", message);
    }

    public void reportFailure() {
        Log.e("AppLogger", "failure");
    }
}
