// Stand-in for a dead branch of app.dialer.ui.ConsentLoadCallback.i (remote-config fetch
// chaining); nothing in the app reaches it. Called members only, default behaviour.
package rd;

public final class a_2 implements ia.h_2 {
    public a_2(b_2 config, ia.i_2 first, ia.i_2 second) {
    }

    @Override
    public ia.i_2 i(Object o) {
        return new ia.i_2();
    }
}
