// Reserve-1 stand-in (0-decisions R4): an inlined Mobile Ads SDK internal kept under the name the
// splash uses; it hands on to the Mobile Ads stand-in (com.google.android.gms.ads.MobileAds).
package adsclient;

import android.content.Context;

/** Initialisation run on the SDK's background thread. */
public class BackgroundInitTask implements Runnable {
    public final MobileAdsSettings settings;
    public final Context context;

    public BackgroundInitTask(MobileAdsSettings settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (settings.settingsLock) {
            settings.initializeOnCallingThread(context);
        }
    }
}
