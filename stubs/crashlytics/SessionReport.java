// Dead-branch stub: stands in for a Crashlytics name that a dead branch of app.favorites.CallLogObserver compiles against; nothing reaches it.
package crashlytics;

import java.io.File;

public class SessionReport {
    public String getSessionId() {
        return null;
    }

    public File getReportFile() {
        return null;
    }
}
