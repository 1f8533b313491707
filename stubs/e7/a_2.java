// Dead-branch stub: stands in for an SDK name that a dead branch of app.recent.CallLogObserver compiles against; nothing reaches it.
package e7;

public class a_2 {
    public final String a;
    public String b;
    public String c;

    public a_2(String value) {
        this.a = value;
    }
}
