package errors;

// Dead-branch stub: the FB SDK instrumentation registry the merged report callbacks register with; it keeps nothing.
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    public enum ReportType {
        CrashReport,
        ErrorReport,
        AnrReport
    }

    public interface Listener {
        void setReportingEnabled(boolean enabled);
    }

    public static void register(ReportType type, Object listener) {
    }
}
