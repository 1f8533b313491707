// Stand-in for a dead branch of app.dialer.ui.RunnableDispatcher (kinds 1 and 2); nothing
// in the app reaches it. Called members only, default behaviour.
package u4;

public final class h_2 {
    public static void b(java.io.InputStream inputStream) {
    }
}
