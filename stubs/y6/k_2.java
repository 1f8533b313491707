// Stand-in for a dead branch of app.dialer.ui.RunnableDispatcher (kinds 1 and 2); nothing
// in the app reaches it. Called members only, default behaviour.
package y6;

public class k_2 {
    public static void g(k_2 target) {
    }
}
