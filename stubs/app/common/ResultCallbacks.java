// Stand-in for a dead branch of app.dialer.ui.StartupCallbacks (remote-config task
// continuation); nothing in the app reaches it. Called members only, default behaviour.
package app.common;

public final class ResultCallbacks {
    public interface Listener {
    }
}
