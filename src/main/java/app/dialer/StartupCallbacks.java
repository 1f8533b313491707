/*
 * Three static instances of one stateless class serve as startup callbacks. onCompleted turns on
 * event filtering when a flag check passes and filter rules are available. accept logs an error
 * handed to an RxJava consumer. extract names the device form factor from system features.
 */
package app.dialer;

import android.content.Context;
import android.os.Build;

import d7.CrashGuard;
import j6.SdkConfig;
import mh.AppLogger;
import io.reactivex.functions.Consumer;
import qd.LibraryVersions;
import r6.EventFilter;
import app.errors.AppSettings;
import app.errors.AppSettingsFetcher;
import app.errors.FeatureFlags;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;

public final class StartupCallbacks implements Consumer, FeatureFlags.Callback, LibraryVersions.Extractor {
    public static final StartupCallbacks sdkInitListener = new StartupCallbacks();
    public static final StartupCallbacks errorLoggingListener = new StartupCallbacks();
    public static final StartupCallbacks deviceTypeListener = new StartupCallbacks();

    @Override
    public final void onCompleted(boolean z) {
        if (z) {
            EventFilter eventFilter = EventFilter.INSTANCE;
            // There are two CrashGuard layers. The outer one skips everything while the
            // EventFilter class is marked as crashing; the inner one guards only the settings
            // fetch, keyed on the instance.
            if (!CrashGuard.isCrashing(EventFilter.class)) {
                try {
                    if (!CrashGuard.isCrashing(eventFilter)) {
                        try {
                            AppSettingsFetcher fetcher = AppSettingsFetcher.INSTANCE;
                            SdkConfig sdkConfig = SdkConfig.INSTANCE;
                            AppSettings settings = AppSettingsFetcher.query(SdkConfig.getApplicationId(), false);
                            // A null settings result leaves any earlier rules untouched.
                            if (settings != null) {
                                EventFilter.rules = settings.filterRules;
                            }
                        } catch (Throwable th) {
                            CrashGuard.handle(th, eventFilter);
                        }
                    }
                    // Filtering is enabled whenever rules exist, including rules kept from earlier
                    // when this fetch failed or returned null; nothing here turns it off.
                    if (EventFilter.rules != null) {
                        EventFilter.enabled = true;
                    }
                } catch (Throwable th2) {
                    CrashGuard.handle(th2, EventFilter.class);
                }
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        // The cast expects this consumer to be used only for errors.
        Throwable error = (Throwable) obj;
        App.Companion companion = App.Companion;
        AppLogger.INSTANCE.error("Error: " + error);
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        int sdkInt = Build.VERSION.SDK_INT;
        // The checks run in order and the first match wins, so a device reporting both the
        // television and watch features becomes "tv". The embedded feature is queried only on API
        // 26 and above, and a device with none of these features yields an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }
}
