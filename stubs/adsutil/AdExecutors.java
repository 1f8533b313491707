// Reserve-1 stand-in (0-decisions R4): an inlined Mobile Ads SDK internal kept under the name the
// splash uses; it hands on to the Mobile Ads stand-in (com.google.android.gms.ads.MobileAds).
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The SDK's background thread and thread pool. */
public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor pool = Executors.newCachedThreadPool();

    private AdExecutors() {
    }
}
