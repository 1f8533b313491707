// Stand-in for Google Mobile Ads (not available here): shared delivery for the stand-in ad classes.
// Every load reports "No fill" (LoadAdError code 3) on the main looper, so the app's no-ad path runs.
// Only a test may set `fill`, which makes loads succeed and shown ads dismiss at once.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    /** Set only by tests: loads fill and full-screen ads show and dismiss. */
    public static volatile boolean fill = false;

    private StandInAds() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill", "com.google.android.gms.ads", null, null);
    }

    /** Posts load success or "No fill" to the callback. */
    public static <T> void load(AdLoadCallback<T> callback, T filled) {
        post(() -> {
            if (fill) callback.onAdLoaded(filled);
            else callback.onAdFailedToLoad(noFill());
        });
    }

    /** A shown full-screen ad: showed, then dismissed, on the main looper. */
    public static void show(FullScreenContentCallback callback) {
        post(() -> {
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
