// Dead-branch stub: stands in for a Crashlytics name that a dead branch of app.favorites.CallLogObserver compiles against; nothing reaches it.
package analytics;

import events.BundleListener;

public class ListenerHolder {
    public BundleListener listener;
}
