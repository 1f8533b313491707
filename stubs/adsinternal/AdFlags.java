// Reserve-1 stand-in (0-decisions R4): an inlined Mobile Ads SDK internal kept under the name the
// splash uses; it hands on to the Mobile Ads stand-in (com.google.android.gms.ads.MobileAds).
package adsinternal;

import android.content.Context;

/** The SDK's flags; asynchronous initialisation is off, so the splash initialises on its own thread. */
public final class AdFlags {
    public static final AdFlag asyncInitFlag = new AdFlag("gads:init:async", Boolean.FALSE);

    private AdFlags() {
    }

    public static void initialize(Context context) {
    }
}
