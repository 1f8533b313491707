// Stand-in for a dead branch of app.dialer.ui.ConsentLoadCallback.i (remote-config fetch
// chaining); nothing in the app reaches it. Called members only, default behaviour.
package rd;

public class b_2 {
    public java.util.concurrent.Executor c;
    public b_2 d;
    public b_2 e;

    public ia.i_2<sd.e_2> b() {
        return new ia.i_2<>();
    }
}
