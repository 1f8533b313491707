// Reserve-1 stand-in (0-decisions R4): an inlined User Messaging Platform internal kept under the
// name the consent code uses; it hands on to the UMP stand-in (com.google.android.ump).
package y9;

import java.util.concurrent.atomic.AtomicReference;

/** The form loader: the available form (none: consent is not required) and its builder. */
public final class l_2 {
    public final AtomicReference<m_2> c = new AtomicReference<>();
    public final Builders a = new Builders();

    public static final class Builders {
        public Object h_7() {
            return new androidx.appcompat.widget.l_2();
        }
    }
}
