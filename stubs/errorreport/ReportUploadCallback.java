// Dead-branch stub: stands in for the FB SDK's upload callback. Only the unused onReportingConsentChanged branch of app.calllog2.ErrorReportSyncer names it;
// nothing in the app reaches that branch.
package errorreport;

import java.util.ArrayList;

public final class ReportUploadCallback {
    public final ArrayList reports;

    public ReportUploadCallback(ArrayList reports) {
        this.reports = reports;
    }
}
