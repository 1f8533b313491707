// Reserve-1 stand-in (0-decisions R4): an inlined User Messaging Platform internal kept under the
// name the consent code uses; it hands on to the UMP stand-in (com.google.android.ump).
package y9;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/** The consent information (the SDK's implementation of ConsentInformation). */
public final class c1 implements ConsentInformation {
    public final ConsentInformation information;

    c1(ConsentInformation information) {
        this.information = information;
    }

    /** Whether ads may be requested. */
    public boolean a() {
        return information.canRequestAds();
    }

    @Override
    public boolean canRequestAds() {
        return information.canRequestAds();
    }

    @Override
    public int getConsentStatus() {
        return information.getConsentStatus();
    }

    @Override
    public boolean isConsentFormAvailable() {
        return information.isConsentFormAvailable();
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        information.requestConsentInfoUpdate(activity, params, onSuccess, onFailure);
    }

    @Override
    public void reset() {
        information.reset();
    }
}
