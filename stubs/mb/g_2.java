// Reserve-1 stand-in (0-decisions R4): an inlined User Messaging Platform internal kept under the
// name the consent code uses; it hands on to the UMP stand-in (com.google.android.ump).
package mb;

import com.google.android.ump.FormError;

/** A consent form error. */
public class g_2 extends FormError {
    public final int a;
    public final String b;

    public g_2(int code, String message) {
        super(code, message);
        this.a = code;
        this.b = message;
    }
}
