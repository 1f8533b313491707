package app.startup;

// Stand-in for androidx.startup.StartupException (final there) under the name AppInitializer throws.
public final class StartupException extends RuntimeException {
    public StartupException(Throwable throwable) {
        super(throwable);
    }

    public StartupException(String message) {
        super(message);
    }
}
