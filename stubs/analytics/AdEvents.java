// Stand-in for the app's ad revenue analytics (the analytics SDK is not available here): logs the
// paid event instead of sending it.
package analytics;

import android.util.Log;

public final class AdEvents {
    private AdEvents() {
    }

    public static void logPaidEvent(long valueMicros, String adFormat, String abTestName, String abTestVariant,
            String currencyCode, String adSourceName) {
        Log.d("AdEvents", "paid_ad_impression format=" + adFormat + " value=" + valueMicros + " " + currencyCode
                + " source=" + adSourceName + " ab_test=" + abTestName + "/" + abTestVariant);
    }
}
