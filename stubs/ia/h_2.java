// Stand-in for a dead branch of app.dialer.ui.ConsentLoadCallback.i (remote-config fetch
// chaining); nothing in the app reaches it. Called members only, default behaviour.
package ia;

public interface h_2 {
    i_2 i(Object o);
}
