// Dead-branch stub: stands in for Crashlytics' breadcrumb source. Only the unused handle branch of app.calllog2.CallbackAdapter names it;
// nothing in the app reaches that branch.
package app.internal;

import java.util.ArrayList;

import app.handlers.EventHandler;

public final class EventReceiver {
    public final int capacity;
    public final ArrayList<EventHandler> handlers = new ArrayList<>();

    public EventReceiver(int capacity) {
        this.capacity = capacity;
    }

    public void register(EventHandler handler) {
        handlers.add(handler);
    }
}
