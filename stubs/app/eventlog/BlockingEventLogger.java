// Dead-branch stub: stands in for Crashlytics' blocking analytics event logger. Only the unused handle branch of app.calllog2.CallbackAdapter names it;
// nothing in the app reaches that branch.
package app.eventlog;

import app.events.BridgeEventLogger;

public final class BlockingEventLogger {
    public final BridgeEventLogger logger;

    public BlockingEventLogger(BridgeEventLogger logger) {
        this.logger = logger;
    }
}
