// Dead-branch stub: stands in for an SDK name that a dead branch of app.recent.CallLogObserver compiles against; nothing reaches it.
package j6;

public final class l_2 {
    public static final int a = 0;
}
