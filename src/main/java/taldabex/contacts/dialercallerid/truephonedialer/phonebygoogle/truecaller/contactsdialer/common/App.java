/*
 * Application subclass that stores itself in a static field before the base class sets up, then
 * counts started activities to detect returns to the foreground. Remote-config flags and timeouts
 * live in public fields. The open and full ad managers are built lazily from those timeouts on
 * first use. When the app comes back while app-open and full-screen ads are both enabled, a
 * DeferredAction for the starting activity is posted to the main thread.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ads3.FullAdManager;
import app.ads3.OpenAdManager;
import app.dialer.BaseApplication;
import app.dialer.DeferredAction;
import app.dialog.SettingsDialogFragment;
import app.preferences.PreferenceStore;

import kotlin.Lazy;
import kotlin.LazyKt;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.openad.OpenAdActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;

/**
 * The application. It publishes itself before the component is configured, holds the remote
 * config flags and ad state the screens read, and starts the open ad when the app comes back to
 * the foreground.
 */
public final class App extends BaseApplication {
    /**
     * Keys handed to the ad managers below; each manager gets one unit and its fallback.
     */
    public static final String OPEN_AD_UNIT = "open_ad_unit";
    public static final String OPEN_AD_UNIT_FALLBACK = "open_ad_unit_fallback";
    public static final String FULL_AD_UNIT = "full_ad_unit";
    public static final String FULL_AD_UNIT_FALLBACK = "full_ad_unit_fallback";

    private static App instance;

    /**
     * Companion, holder and COMPANION are the same object, so any of the three names reaches
     * getInstance.
     */
    public static final Companion Companion = new Companion();
    public static final Companion holder = Companion;
    public static final Companion COMPANION = Companion;

    public static final class Companion {
        private Companion() {
        }

        public App getInstance() {
            return instance;
        }
    }

    public static App getInstance() {
        return instance;
    }

    /** Set by the singleton component's configure(App). */
    public PreferenceStore prefs;

    // Written by the remote config; the defaults stay when the fetch fails.
    public boolean checkEnabled;
    public boolean firstLaunch = true;
    public boolean splashEnabled;
    public boolean backgroundEnabled;
    public boolean fullScreenEnabled;
    public boolean adsEnabled;
    public String configVersion = "2";
    public long fullScreenTimeout;
    public long splashTimeout;
    public long timeoutStart;
    public long backgroundDelay;
    public long minDelay;

    // Ad state: appOpenEnabled is false while a full-screen ad shows; openState is 2 after an
    // open ad and 3 after a full ad, lastForegroundTime when that ad started.
    public boolean appOpenEnabled;
    public int openState;
    public long lastForegroundTime;

    /**
     * Built on the first getValue, so it captures the timeouts set by then; later config writes
     * don't reach a manager that already exists.
     */
    public final Lazy<OpenAdManager> splashConfigLazy = LazyKt.lazy(
            () -> new OpenAdManager(OPEN_AD_UNIT, OPEN_AD_UNIT_FALLBACK, splashTimeout, timeoutStart));
    public final Lazy<FullAdManager> fullScreenConfigLazy = LazyKt.lazy(
            () -> new FullAdManager(FULL_AD_UNIT, FULL_AD_UNIT_FALLBACK, fullScreenTimeout, timeoutStart));

    /** The loading dialog shown before a full-screen ad. */
    public final SettingsDialogFragment dialerSettings = new SettingsDialogFragment();

    /**
     * Number of activities between onActivityStarted and onActivityStopped; only the lifecycle
     * callbacks change it.
     */
    private int startedActivities;

    public OpenAdManager getSplashConfig() {
        return splashConfigLazy.getValue();
    }

    public FullAdManager getFullScreenConfig() {
        return fullScreenConfigLazy.getValue();
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate so that setup running inside it can already call
        // getInstance.
        instance = this;
        super.onCreate();
        registerActivityLifecycleCallbacks(new ForegroundCallbacks());
    }

    /** Counts started activities; going from none to one is the app coming to the foreground. */
    final class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            // The increment is the leftmost operand, so it runs on every start whatever the flags
            // are. Comparing the old value to 0 means only the first start after all activities
            // stopped can trigger: A starts (0 to 1, may trigger), then B starts (1 to 2, does
            // not). Splash and open-ad screens are excluded so they never trigger it.
            if (startedActivities++ == 0 && appOpenEnabled && fullScreenEnabled
                    && !(activity instanceof SplashActivity) && !(activity instanceof OpenAdActivity)) {
                // Posting runs the action after this callback returns rather than inside it.
                new Handler(Looper.getMainLooper()).post(new DeferredAction(activity, 0));
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
        }

        /**
         * The remaining callbacks leave the count alone.
         */
        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
