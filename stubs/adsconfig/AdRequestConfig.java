// Reserve-1 stand-in (0-decisions R4): an inlined Mobile Ads SDK internal kept under the name the
// splash uses; it hands on to the Mobile Ads stand-in (com.google.android.gms.ads.MobileAds).
package adsconfig;

import java.util.ArrayList;
import java.util.List;

/** The request configuration the splash builds: test device ids and its tag setting. */
public final class AdRequestConfig {
    public final List<String> testDeviceIds;
    public final int tagForChildDirectedTreatment;

    public AdRequestConfig(List testDeviceIds, int tagForChildDirectedTreatment) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
    }
}
