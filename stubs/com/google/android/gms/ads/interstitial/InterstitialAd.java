// Stand-in for Google Mobile Ads (not available here): an interstitial ad. load() reports
// "No fill" on the main looper unless a test set StandInAds.fill; a shown ad dismisses at once.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.StandInFullScreenAd;

public class InterstitialAd extends StandInFullScreenAd {
    protected InterstitialAd() {
    }

    /**
     * Ignores every argument but the callback; the SDK requests the given ad unit.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        StandInAds.load(callback, new InterstitialAd());
    }
}
