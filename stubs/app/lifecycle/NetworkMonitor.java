package app.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

// Dead-branch stub: the connectivity monitor NetworkStateObserver uses (nothing in the app starts that observer).
public final class NetworkMonitor {
    private static NetworkMonitor instance;

    public final Set<NetworkAwareObserver.ConnectivityListener> listeners = new HashSet<>();
    public boolean registered;
    public final ConnectivityHolder connectivity;

    private NetworkMonitor(Context context) {
        connectivity = new ConnectivityHolder(
                () -> (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    public static synchronized NetworkMonitor get(Context context) {
        if (instance == null) {
            instance = new NetworkMonitor(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Registers nothing, so no listener is ever called; the monitor it imitates registers a
     * ConnectivityManager network callback here.
     */
    public void ensureRegistered() {
    }

    public static final class ConnectivityHolder {
        public final Provider<ConnectivityManager> connectivityManager;
        public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback();

        ConnectivityHolder(Provider<ConnectivityManager> connectivityManager) {
            this.connectivityManager = connectivityManager;
        }
    }
}
