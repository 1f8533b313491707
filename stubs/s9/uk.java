package s9;

import android.content.Context;
import android.os.Looper;

// Dead-branch stub: the client BaseLifecycleObserver.requestNetwork starts (nothing in the app calls it).
public class uk {
    public uk(Context context, Looper looper, bl eventListener, cl timeoutListener) {
    }

    public void n() {
    }
}
