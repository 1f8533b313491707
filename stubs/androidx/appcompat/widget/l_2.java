// Reserve-1 stand-in (0-decisions R4): an inlined User Messaging Platform internal kept under the
// name the consent code uses; it hands on to the UMP stand-in (com.google.android.ump).
package androidx.appcompat.widget;

/** The consent form builder: the form to build, and its loader provider. */
public final class l_2 {
    public y9.m_2 b;
    public final Object e = new y9.y0_2();

    public l_2 i() {
        return this;
    }
}
