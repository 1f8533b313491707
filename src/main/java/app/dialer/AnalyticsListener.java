/*
 * Two static instances share one stateless class that implements two callbacks. onCompleted turns
 * AutoEventLogger's enabled flag on or off to match a feature-flag result.
 * onFinishedEventTrackingFailed receives an Adjust SDK event-tracking failure and only writes it
 * to the debug log. Both flag writes go through CrashGuard, which skips the write while the logger
 * class is marked as crashing and passes any thrown error to CrashGuard.handle.
 */
package app.dialer;

import android.util.Log;

import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.OnEventTrackingFailedListener;

import d7.CrashGuard;
import n6.AutoEventLogger;
import s6.EventRegistry;
import app.errors.FeatureFlags;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;

public final class AnalyticsListener implements OnEventTrackingFailedListener, FeatureFlags.Callback {
    public static final AnalyticsListener eventFailureListener = new AnalyticsListener();
    public static final AnalyticsListener featureListener = new AnalyticsListener();

    @Override
    public final void onCompleted(boolean z) {
        EventRegistry registry = EventRegistry.INSTANCE;
        // true enables the logger and false disables it; apart from that value, the two branches
        // are the same.
        if (z) {
            AutoEventLogger logger = AutoEventLogger.INSTANCE;
            if (!CrashGuard.isCrashing(AutoEventLogger.class)) {
                try {
                    AutoEventLogger.enabled.set(true);
                } catch (Throwable th) {
                    CrashGuard.handle(th, AutoEventLogger.class);
                }
            }
        } else {
            AutoEventLogger logger = AutoEventLogger.INSTANCE;
            if (!CrashGuard.isCrashing(AutoEventLogger.class)) {
                try {
                    AutoEventLogger.enabled.set(false);
                } catch (Throwable th2) {
                    CrashGuard.handle(th2, AutoEventLogger.class);
                }
            }
        }
    }

    @Override
    public final void onFinishedEventTrackingFailed(AdjustEventFailure adjustEventFailure) {
        App.Companion companion = App.Companion;
        Log.d("MainXXXXX", "Event failure callback called!");
        // The failure object is logged through its string form; nothing is retried.
        Log.d("MainXXXXX", "Event failure data: " + adjustEventFailure);
    }
}
