package j6;

// Dead-branch stub: the FB SDK configuration (same role as sdk.SdkGlobals) the app.dialer glue reads.
public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();

    public static String getApplicationId() {
        return null;
    }

    public static boolean isLoggingEnabled(LogBehavior behavior) {
        return false;
    }
}
