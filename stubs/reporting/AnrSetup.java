package reporting;

// Dead-branch stub: the FB SDK ANR report listener ReportSetup registers.
public final class AnrSetup implements errors.ErrorReporter.Listener {
    public static final AnrSetup INSTANCE = new AnrSetup();

    @Override
    public void setReportingEnabled(boolean enabled) {
    }
}
