// Dead-branch stub: stands in for the FB SDK's FeatureManager. Only the unused onReportingConsentChanged branch of app.calllog2.ErrorReportSyncer names it;
// nothing in the app reaches that branch.
package fbutil;

public final class FeatureChecks {
    public interface Callback {
        void onReportingConsentChanged(boolean enabled);
    }
}
