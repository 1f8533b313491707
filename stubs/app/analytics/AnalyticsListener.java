// Dead-branch stub: stands in for Crashlytics' analytics-connector listener. Only the unused handle branch of app.calllog2.CallbackAdapter names it;
// nothing in the app reaches that branch.
package app.analytics;

import app.eventlog.BlockingEventLogger;
import app.internal.EventReceiver;

public final class AnalyticsListener {
    public EventReceiver receiver;
    public BlockingEventLogger logger;
}
