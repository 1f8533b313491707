package l8;

import android.os.Looper;

// Dead-branch stub: the looper holder BaseLifecycleObserver.requestNetwork reads (nothing in the app calls it).
public class r_2 {
    public static final r_2 C = new r_2();
    public final r_2 r = this;

    public Looper a() {
        return null;
    }
}
