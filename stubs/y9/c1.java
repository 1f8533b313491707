// Reserve-1 stand-in (0-decisions R4): an inlined User Messaging Platform internal kept under the
// name the consent code uses; it hands on to the UMP stand-in (com.google.android.ump).
package y9;

import com.google.android.ump.ConsentInformation;

/** The consent information. */
public final class c1 {
    public final ConsentInformation information;

    c1(ConsentInformation information) {
        this.information = information;
    }

    /** Whether ads may be requested. */
    public boolean a() {
        return information.canRequestAds();
    }
}
