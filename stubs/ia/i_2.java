// Stand-in for a dead branch of app.dialer.ui.ConsentLoadCallback.i (remote-config fetch
// chaining); nothing in the app reaches it. Called members only, default behaviour.
package ia;

public class i_2<T> {
    public i_2 j(java.util.concurrent.Executor executor, h_2 continuation) {
        return this;
    }
}
