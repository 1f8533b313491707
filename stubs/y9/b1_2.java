// Reserve-1 stand-in (0-decisions R4): an inlined User Messaging Platform internal kept under the
// name the consent code uses; it hands on to the UMP stand-in (com.google.android.ump).
package y9;

import mb.g_2;

/** An internal consent error with code and message. */
public final class b1_2 {
    public final int code;
    public final String message;

    public b1_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public g_2 a() {
        return new g_2(code, message);
    }
}
