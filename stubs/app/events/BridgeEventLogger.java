// Dead-branch stub: stands in for Crashlytics' analytics event logger. Only the unused handle branch of app.calllog2.CallbackAdapter names it;
// nothing in the app reaches that branch.
package app.events;

import app.analyticsapi.AnalyticsBridge;

public final class BridgeEventLogger {
    public final AnalyticsBridge bridge;
    public final int kind;

    public BridgeEventLogger(AnalyticsBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }
}
