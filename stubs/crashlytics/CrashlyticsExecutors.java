// Dead-branch stub: stands in for a Crashlytics name that a dead branch of app.favorites.FavoritesCallbacks compiles against; nothing reaches it.
package crashlytics;

import java.util.concurrent.ExecutorService;

public final class CrashlyticsExecutors {
    public static final ExecutorService EXECUTOR = null;

    private CrashlyticsExecutors() {
    }
}
