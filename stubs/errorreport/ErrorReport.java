// Dead-branch stub: stands in for the FB SDK's ErrorReportData. Only the unused onReportingConsentChanged branch of app.calllog2.ErrorReportSyncer names it;
// nothing in the app reaches that branch.
package errorreport;

import java.io.File;

public final class ErrorReport {
    public final File file;
    public String details;
    public Long timestamp;

    public ErrorReport(File file) {
        this.file = file;
    }
}
