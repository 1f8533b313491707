package s9;

import android.content.Context;

// Dead-branch stub: the request manager of BaseLifecycleObserver.requestNetwork (nothing in the app calls it).
public class dl {
    public final Object d = new Object();
    public uk a;

    public dl(Context context) {
    }
}
