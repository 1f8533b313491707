// Dead-branch stub: stands in for an SDK name that a dead branch of app.recent.CallLogObserver compiles against; nothing reaches it.
package y6;

public final class l_2 {
    public interface a_2 {
        void h(boolean value);
    }
}
