// Dead-branch stub: stands in for Firebase's AnalyticsConnector. Only the unused handle branch of app.calllog2.CallbackAdapter names it;
// nothing in the app reaches that branch.
package app.analyticsapi;

import app.analytics.AnalyticsListener;

public interface AnalyticsBridge {
    Registration registerListener(String origin, AnalyticsListener listener);

    interface Registration {
    }
}
