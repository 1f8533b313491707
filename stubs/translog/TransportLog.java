// Dead-branch stub: stands in for datatransport's Logging. Only the unused sendRequest branch of app.calllog2.HttpRequestSender names it;
// nothing in the app reaches that branch.
package translog;

import android.util.Log;

public final class TransportLog {
    public static void debugFormat(String format, Object arg) {
        Log.d("TransportRuntime", String.format(format, arg));
    }

    public static void debugWithTag(String tag, String format, Object arg) {
        // Logs without the Log.isLoggable check that datatransport's Logging.d makes first.
        Log.d(tag, String.format(format, arg));
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
