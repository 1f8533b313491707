/*
 * Turns each paid event of an interstitial ad into one AdEvents.logPaidEvent call. It reads the
 * mediation test name, the test variant and the serving adapter's source from the ad's response
 * info at the moment the event arrives.
 */
package app.revenue;

import android.os.Bundle;

import analytics.AdEvents;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Logs the revenue of a shown interstitial, as the native and open ads do.
 */
public final class InterstitialPaidListener implements OnPaidEventListener {
    public final InterstitialAd ad;

    public InterstitialPaidListener(InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // The response info may be null, so the extras and the adapter fall back to null instead
        // of throwing.
        ResponseInfo info = ad.getResponseInfo();
        Bundle extras = info != null ? info.getResponseExtras() : null;
        AdapterResponseInfo adapter = info != null ? info.getLoadedAdapterResponseInfo() : null;
        AdEvents.logPaidEvent(adValue.getValueMicros(), "interstitial", orNull(extras, "mediation_ab_test_name"),
                orNull(extras, "mediation_ab_test_variant"), adValue.getCurrencyCode(),
                adapter != null ? adapter.getAdSourceName() : null);
    }

    /**
     * A missing bundle, a missing key and an empty value all give the text "null", so the logger
     * always gets a non-null string for the two test fields.
     */
    private static String orNull(Bundle extras, String key) {
        String value = extras != null ? extras.getString(key) : null;
        return value == null || value.isEmpty() ? "null" : value;
    }
}
