// Dead-branch stub: stands in for the FB SDK's InstrumentUtility. Only the unused onReportingConsentChanged branch of app.calllog2.ErrorReportSyncer names it;
// nothing in the app reaches that branch.
package instrument;

import java.io.File;

import org.json.JSONArray;

import errorreport.ReportUploadCallback;

public final class ReportFiles {
    public static File getReportDir() {
        return null;
    }

    public static void sendReports(String key, JSONArray reports, ReportUploadCallback callback) {
    }
}
