// Reserve-1 stand-in (0-decisions R4): an inlined User Messaging Platform internal kept under the
// name the consent code uses; it hands on to the UMP stand-in (com.google.android.ump).
package mb;

import com.google.android.ump.ConsentInformation;

/** Told when the consent information update succeeded. */
public interface d_2 extends ConsentInformation.OnConsentInfoUpdateSuccessListener {
    void d();

    @Override
    default void onConsentInfoUpdateSuccess() {
        d();
    }
}
