// Dead-branch stub: stands in for a Crashlytics name that a dead branch of app.favorites.CallLogObserver compiles against; nothing reaches it.
package logging;

public class Logger {
    public static final Logger INSTANCE = new Logger();

    public void debug(String message) {
    }

    public void warn(String message, Throwable error) {
    }
}
