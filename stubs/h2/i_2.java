// Reserve-1 stand-in (0-decisions R4): an inlined User Messaging Platform internal kept under the
// name the consent code uses; it hands on to the UMP stand-in (com.google.android.ump).
package h2;

import mb.b_2;
import mb.g_2;

/** Reports a form load failure to the listener. */
public final class i_2 {
    public final b_2.a_2 listener;

    public i_2(b_2.a_2 listener) {
        this.listener = listener;
    }

    public void c(g_2 error) {
        listener.a(error);
    }
}
