/*
 * Stores the Context passed in as a final field and nothing else; it makes no network checks
 * itself.
 */
package app.network;

import android.content.Context;

/** The component's network monitor; it keeps the application context for the classes that ask. */
public final class NetworkMonitor {
    public final Context context;

    public NetworkMonitor(Context context) {
        this.context = context;
    }
}
