// Dead-branch stub: stands in for an SDK name that a dead branch of app.recent.CallLogObserver compiles against; nothing reaches it.
package g7;

public final class c_2 {
    public static void o(String key, String value) {
    }
}
