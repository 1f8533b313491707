// Stand-in for a dead branch of app.dialer.ui.RunnableDispatcher (kinds 1 and 2); nothing
// in the app reaches it. Called members only, default behaviour.
package i4;

public final class o {
    public static java.util.HashMap a = new java.util.HashMap();
}
