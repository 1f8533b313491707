// Stand-in for Google Mobile Ads (not available here): an app-open ad. load() reports
// "No fill" on the main looper unless a test set StandInAds.fill; a shown ad dismisses at once.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.StandInFullScreenAd;

public class AppOpenAd extends StandInFullScreenAd {
    protected AppOpenAd() {
    }

    /**
     * Ignores every argument but the callback; the SDK requests the given ad unit.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback callback) {
        StandInAds.load(callback, new AppOpenAd());
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
