/*
 * Shows a splash screen whose layout binding is inflated lazily on first use. In onCreate it turns
 * off the app's appOpenEnabled flag and feeds one event through a one-second debounced relay to a
 * callback on the main thread, with the subscription tied to the activity lifecycle. Ad SDK setup
 * (initMobileAds) and the remote-config fetch (fetchRemoteConfig, also reached through
 * continueStartup) are each guarded by their own AtomicBoolean, so each runs at most once per
 * activity instance. goToNext records that startup finished and then hands routing to
 * NavigateNextAction.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import adsclient.AdClient;
import adsclient.BackgroundInitTask;
import adsclient.InitCompleteCallback;
import adsclient.MobileAdsSettings;
import adsclient.PoolInitTask;

import adsconfig.AdRequestConfig;

import adsinternal.AdFlag;
import adsinternal.AdFlags;
import adsinternal.AdRollouts;
import adsinternal.AdapterCreator;

import adsutil.AdExecutors;
import adsutil.AdLog;

import app.ads3.ConsentManager;
import app.calllog2.RemoteConfigApplier;
import app.splash.AdInitStatusLogger;
import app.splash.InjectableActivity;
import app.splash.NavigateNextAction;
import app.ui.binding.DualLayoutBinding;
import app.util2.AppUtils;

import app.callback.ContactListCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.basic.common.widget.LsTextView;
import com.google.android.material.card.MaterialCardView;

import app.manager.RepositoryCache;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;

import io.reactivex.Observable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.EventRelay;

import util.ViewBinder;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends InjectableActivity {
    public static final int DEFAULT_STATE = 0;
    public static final int NO_FLAGS = DEFAULT_STATE;
    public RepositoryCache repositoryCache;
    /**
     * Built on the first getConsentManager call by ConsentManagerLoader, from the application
     * context rather than the activity.
     */
    public final Lazy consentManagerLazy = LazyKt.lazy(new ConsentManagerLoader());
    /**
     * Flipped by the first initMobileAds call and never reset, so a failed initialization is not
     * retried by this instance.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    /**
     * One-shot guard for fetchRemoteConfig, flipped before the fetch starts, so a failed fetch is
     * not repeated by this instance.
     */
    public final AtomicBoolean remoteConfigRequested = new AtomicBoolean(false);
    public final Lazy bindingLazy;
    /**
     * Source of the debounced pipeline built in onCreate; every onNext restarts the one-second
     * wait.
     */
    public final EventRelay resumeSubject = new EventRelay();

    public SplashActivity() {
        super();
        new LinkedHashMap<>();
        this.bindingLazy = LazyKt.lazy(new BindingInflater());
    }

    public final ConsentManager getConsentManager() {
        return (ConsentManager) this.consentManagerLazy.getValue();
    }

    /** Set once the splash has routed on, so neither the 5 s fallback nor remote config routes again. */
    public static final class StartupState {
        public boolean completed;
    }

    public final StartupState startupState = new StartupState();

    public final StartupState getStartupState() {
        return startupState;
    }

    /** Routes on from the splash (Language, Tutorial or Main) and marks the startup as done. */
    public final void goToNext() {
        // Set before the navigation action runs, so the flag already reads true while routing
        // happens.
        startupState.completed = true;
        new NavigateNextAction(this).invoke();
    }

    public final void continueStartup() {
        // Repeat calls are harmless because fetchRemoteConfig returns early once its guard is set.
        fetchRemoteConfig();
    }

    public final void initMobileAds() {
        // getAndSet is atomic, so if two threads call at once only one sees false and goes on.
        boolean alreadyInitialized = this.adsInitialized.getAndSet(true);
        if (alreadyInitialized) return;
        String testDeviceId1 = "07AF552110A87397336E8BAA824062CA";
        String testDeviceId2 = "4C9AF4F4096ED3FDD773F711AA5F1C11";
        String testDeviceId3 = "2F0920CBACD5247884A76891670F9E7C";
        String testDeviceId4 = "06856637452C576538B4530566571AF0";
        String testDeviceId5 = "4A6B616BF4B973A2EDA46E5E4ED793AC";
        String[] ids = new String[]{testDeviceId1, testDeviceId2, testDeviceId3, testDeviceId4, testDeviceId5};
        ArrayList testDeviceIds = AppUtils.newArrayList(ids);
        // The ids are copied into a fresh list, which becomes the test-device list of the new
        // request config.
        ArrayList testDevices = new ArrayList();
        testDevices.clear();
        testDevices.addAll(testDeviceIds);
        AdRequestConfig config = new AdRequestConfig(testDevices, 1);
        MobileAdsSettings settings = MobileAdsSettings.getInstance();
        Objects.requireNonNull(settings);
        Object lock = settings.settingsLock;
        // The request configuration is swapped under settingsLock, and the previous one must be
        // non-null once a manager exists.
        synchronized (lock) {
            AdRequestConfig previous = settings.requestConfiguration;
            settings.requestConfiguration = config;
            if (settings.manager != null) {
                Objects.requireNonNull(previous);
            }
        }
        AdInitStatusLogger listener = AdInitStatusLogger.INSTANCE;
        MobileAdsSettings instance = MobileAdsSettings.getInstance();
        Object lock2 = instance.stateLock;
        // Under stateLock there are three outcomes: queue behind a running init, report at once if
        // init is done, or claim the init for this call.
        synchronized (lock2) {
            // A running initialization only queues the listener; a finished one reports at once.
            if (instance.initializing) {
                instance.pendingListeners.add(listener);
                return;
            }
            if (instance.initialized) {
                listener.onInitializationComplete(instance.getInitializationStatus());
                return;
            }
            // From here on, later callers take the queueing branch above, so only this call
            // performs initialization.
            instance.initializing = true;
            instance.pendingListeners.add(listener);
        }
        Object instanceLock = instance.settingsLock;
        synchronized (instanceLock) {
            try {
                instance.ensureManager(this);
                instance.manager.setInitListener(new InitCompleteCallback(instance));
                instance.manager.setAdapterCreator(new AdapterCreator());
                Objects.requireNonNull(instance.requestConfiguration);
                Objects.requireNonNull(instance.requestConfiguration);
            } catch (RemoteException e) {
                AdLog.error("MobileAdsSettingManager initialization failed", e);
            }
            AdFlags.initialize(this);
            // Background thread if both the rollout and asyncInitFlag are true, else the pool if
            // its rollout and the same flag are true, else the current thread. Returning inside
            // synchronized releases settingsLock.
            if ((Boolean) AdRollouts.initOnBackground.value()) {
                AdFlag tag = AdFlags.asyncInitFlag;
                if ((Boolean) AdClient.instance.flagReader.read(tag)) {
                    AdLog.debug("Initializing on bg thread");
                    AdExecutors.background.execute(new BackgroundInitTask(instance, this));
                    return;
                }
            }
            if ((Boolean) AdRollouts.initOnPool.value()) {
                AdFlag tag = AdFlags.asyncInitFlag;
                if ((Boolean) AdClient.instance.flagReader.read(tag)) {
                    AdExecutors.pool.execute(new PoolInitTask(instance, this));
                    return;
                }
            }
            AdLog.debug("Initializing on calling thread");
            instance.initializeOnCallingThread(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getValue inflates the layout through BindingInflater.
        setContentView(((DualLayoutBinding) this.bindingLazy.getValue()).root);
        App.Companion.getInstance().appOpenEnabled = false;
        // Each resume event is handled once, a second later, on the main thread while the activity lives.
        Observable timer = this.resumeSubject.debounce(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
        Lifecycle lifecycle = getLifecycle();
        ContactListCallback callback = new ContactListCallback(this, 3);
        ((ObservableSubscribeProxy<Object>) timer.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))).subscribe(callback);
        // This emits at once, so the callback fires about a second after creation even if nothing
        // else pushes to the relay.
        resumeSubject.onNext(Unit.INSTANCE);
    }

    public final void fetchRemoteConfig() {
        boolean wasRequested = this.remoteConfigRequested.getAndSet(true);
        if (wasRequested) return;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // RemoteConfigApplier gets the completed fetch-and-activate task along with the config
        // instance and this activity.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigApplier(remoteConfig, this));
    }

    @Override
    public final void onBackPressed() {
        // Back press closes the splash instead of running the default back handling.
        finish();
    }

    final class ConsentManagerLoader extends Lambda implements Function0 {
        ConsentManagerLoader() {
            super(0);
        }

        @Override
        public final ConsentManager invoke() {
            ConsentManager.Companion companion = ConsentManager.Companion;
            Context applicationContext = getApplicationContext();
            return companion.getInstance(applicationContext);
        }
    }

    /**
     * Inflates activity_splash with no parent and checks four required children in order:
     * ic_splash, progressBar, tvLoading, viewProgress. Only the root and viewProgress go into the
     * binding.
     */
    final class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public final DualLayoutBinding invoke() {
            View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
            // viewId always holds the id being checked, so when a check fails it names the first
            // missing view. For example, if ic_splash and progressBar are found but tvLoading is
            // not, viewId is tvLoading when control falls through to the throw.
            int viewId = R.id.ic_splash;
            if ((MaterialCardView) ViewBinder.findChildViewById(view, R.id.ic_splash) != null) {
                viewId = R.id.progressBar;
                if ((LottieAnimationView) ViewBinder.findChildViewById(view, R.id.progressBar) != null) {
                    viewId = R.id.tvLoading;
                    if ((LsTextView) ViewBinder.findChildViewById(view, R.id.tvLoading) != null) {
                        viewId = R.id.viewProgress;
                        ConstraintLayout viewProgress = (ConstraintLayout) ViewBinder.findChildViewById(view, R.id.viewProgress);
                        if (viewProgress != null) {
                            return new DualLayoutBinding((ConstraintLayout) view, viewProgress);
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
