/*
 * Groups the context, the preference store and the network monitor into one holder. All three are
 * fixed at construction and are read through the public final fields.
 */
package app.telephony;

import android.content.Context;

import app.network.NetworkMonitor;
import app.preferences.PreferenceStore;

/** The component's manager handed to the messaging service. */
public final class Manager {
    public final Context context;
    public final PreferenceStore prefs;
    public final NetworkMonitor networkMonitor;

    public Manager(Context context, PreferenceStore prefs, NetworkMonitor networkMonitor) {
        this.context = context;
        this.prefs = prefs;
        this.networkMonitor = networkMonitor;
    }
}
