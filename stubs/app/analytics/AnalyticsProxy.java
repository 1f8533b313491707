// Dead-branch stub: stands in for Crashlytics' deferred analytics proxy. Only the unused handle branch of app.calllog2.CallbackAdapter names it;
// nothing in the app reaches that branch.
package app.analytics;

import java.util.ArrayList;

import app.eventlog.BlockingEventLogger;
import app.handlers.EventHandler;
import app.internal.EventReceiver;

public final class AnalyticsProxy {
    public final ArrayList<EventHandler> handlers = new ArrayList<>();
    public EventReceiver source;
    public BlockingEventLogger logger;
}
