// Dead-branch stub: stands in for the FB SDK's report ordering. Only the unused onReportingConsentChanged branch of app.calllog2.ErrorReportSyncer names it;
// nothing in the app reaches that branch.
package errorreport;

import java.util.Comparator;

public final class ReportComparator implements Comparator<Object> {
    public static final ReportComparator INSTANCE = new ReportComparator();

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}
