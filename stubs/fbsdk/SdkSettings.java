// Dead-branch stub: stands in for the FB SDK's settings. Only the unused onReportingConsentChanged branch of app.calllog2.ErrorReportSyncer names it;
// nothing in the app reaches that branch.
package fbsdk;

public final class SdkSettings {
    public static final SdkSettings INSTANCE = new SdkSettings();
    public static boolean featureEnabled;

    public static boolean isReportingEnabled() {
        return false;
    }
}
