// Dead-branch stub: stands in for the FB SDK's report file filter. Only the unused onReportingConsentChanged branch of app.calllog2.ErrorReportSyncer names it;
// nothing in the app reaches that branch.
package errorreport;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    public static final ReportFileFilter INSTANCE = new ReportFileFilter();

    @Override
    public boolean accept(File dir, String name) {
        // Rejects every name, so listing a directory through this filter finds no reports, while
        // the FB SDK's filter accepts its own report files.
        return false;
    }
}
