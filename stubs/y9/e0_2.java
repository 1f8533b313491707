// Reserve-1 stand-in (0-decisions R4): an inlined User Messaging Platform internal kept under the
// name the consent code uses; it hands on to the UMP stand-in (com.google.android.ump).
package y9;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler and check. */
public final class e0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private e0_2() {
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
