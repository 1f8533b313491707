// Stand-in for a dead branch of app.dialer.ui.ConsentLoadCallback.i (remote-config fetch
// chaining); nothing in the app reaches it. Called members only, default behaviour.
package ia;

public final class l_2 {
    public static i_2 g(i_2... tasks) {
        return new i_2();
    }
}
