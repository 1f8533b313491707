package app.errors;

// Dead-branch stub: the FB SDK settings fetcher StartupCallbacks queries; no settings are known.
public final class AppSettingsFetcher {
    public static final AppSettingsFetcher INSTANCE = new AppSettingsFetcher();

    public static AppSettings query(String applicationId, boolean forceRefresh) {
        return null;
    }
}
