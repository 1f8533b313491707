/*
 * Runs dependency injection for a HiltBaseActivity once its context is available, using the
 * component that the activity generates.
 */
package app.dialer.ui;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

public final class HiltInjectCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltBaseActivity host;

    public HiltInjectCallback(HiltBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltBaseActivity host = this.host;
        // Injects only once per activity instance
        if (!host.injected) {
            // The flag is set before handle() runs, so a later context callback skips injection.
            // The host is cast to MainActivity, so it must be one.
            host.injected = true;
            ((MainActivityCallback) host.generatedComponent()).handle((MainActivity) host);
        }
    }
}
