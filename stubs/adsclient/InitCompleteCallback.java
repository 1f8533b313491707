// Reserve-1 stand-in (0-decisions R4): an inlined Mobile Ads SDK internal kept under the name the
// splash uses; it hands on to the Mobile Ads stand-in (com.google.android.gms.ads.MobileAds).
package adsclient;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Marks the settings initialised and tells the listeners that waited. */
public final class InitCompleteCallback implements OnInitializationCompleteListener {
    public final MobileAdsSettings settings;

    public InitCompleteCallback(MobileAdsSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        settings.complete(status);
    }
}
