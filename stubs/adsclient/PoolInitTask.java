// Reserve-1 stand-in (0-decisions R4): an inlined Mobile Ads SDK internal kept under the name the
// splash uses; it hands on to the Mobile Ads stand-in (com.google.android.gms.ads.MobileAds).
package adsclient;

import android.content.Context;

/** Initialisation run on the SDK's thread pool: the same work as BackgroundInitTask. */
public final class PoolInitTask extends BackgroundInitTask {
    public PoolInitTask(MobileAdsSettings settings, Context context) {
        super(settings, context);
    }
}
