package app.callback;

// Dead-branch stub: the FB SDK crash report listener ReportSetup registers (reporting is never enabled).
public final class CrashSetup implements errors.ErrorReporter.Listener {
    public static final CrashSetup INSTANCE = new CrashSetup();

    @Override
    public void setReportingEnabled(boolean enabled) {
    }
}
