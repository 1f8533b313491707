// Stand-in for a dead branch of app.dialer.ui.StartupCallbacks (remote-config task
// continuation); nothing in the app reaches it. Called members only, default behaviour.
package app.tasks;

public final class TaskHandles {
    public static TaskHandle completed(Object result) {
        return new TaskHandle();
    }
}
