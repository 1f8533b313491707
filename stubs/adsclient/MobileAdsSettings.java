// Reserve-1 stand-in (0-decisions R4): an inlined Mobile Ads SDK internal kept under the name the
// splash uses; it hands on to the Mobile Ads stand-in (com.google.android.gms.ads.MobileAds).
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

import adsconfig.AdRequestConfig;

/** The SDK's settings singleton: request configuration, init state and waiting listeners. */
public final class MobileAdsSettings {
    private static final MobileAdsSettings INSTANCE = new MobileAdsSettings();

    public final Object settingsLock = new Object();
    public final Object stateLock = new Object();
    public AdRequestConfig requestConfiguration;
    public SettingManager manager;
    public boolean initializing;
    public boolean initialized;
    public final List<OnInitializationCompleteListener> pendingListeners = new ArrayList<>();

    public static MobileAdsSettings getInstance() {
        return INSTANCE;
    }

    public InitializationStatus getInitializationStatus() {
        return MobileAds.getInitializationStatus();
    }

    public void ensureManager(Context context) throws RemoteException {
        if (manager == null) manager = new SettingManager();
    }

    /** Applies the request configuration and initialises the SDK, then tells every waiting listener. */
    public void initializeOnCallingThread(Context context) {
        if (requestConfiguration != null) {
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTestDeviceIds(requestConfiguration.testDeviceIds).build());
        }
        MobileAds.initialize(context, status -> {
            if (manager != null && manager.initListener != null) manager.initListener.onInitializationComplete(status);
            else complete(status);
        });
    }

    void complete(InitializationStatus status) {
        List<OnInitializationCompleteListener> listeners;
        synchronized (stateLock) {
            initializing = false;
            initialized = true;
            listeners = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        for (OnInitializationCompleteListener l : listeners) l.onInitializationComplete(status);
    }

    /** The SDK's settings manager: it holds the init listener and adapter creator. */
    public static final class SettingManager {
        public OnInitializationCompleteListener initListener;
        public AdapterCreatorHolder adapterCreator;

        public void setInitListener(OnInitializationCompleteListener listener) throws RemoteException {
            this.initListener = listener;
        }

        public void setAdapterCreator(adsinternal.AdapterCreator creator) throws RemoteException {
            this.adapterCreator = new AdapterCreatorHolder(creator);
        }
    }

    public static final class AdapterCreatorHolder {
        public final adsinternal.AdapterCreator creator;

        AdapterCreatorHolder(adsinternal.AdapterCreator creator) {
            this.creator = creator;
        }
    }
}
