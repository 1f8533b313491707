// Reserve-1 stand-in (0-decisions R4): an inlined User Messaging Platform internal kept under the
// name the consent code uses; it hands on to the UMP stand-in (com.google.android.ump).
package y9;

/** Provides the form's loader. */
public final class y0_2 {
    public Object h_7() {
        return new k_2();
    }
}
