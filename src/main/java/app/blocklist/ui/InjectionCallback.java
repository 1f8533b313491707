/*
 * Runs dependency injection for the host activity the first time its context becomes available,
 * using the host's generated component cast to BlockActivityInjector.
 */
package app.blocklist.ui;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.blockManager.BlockActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionCallback implements OnContextAvailableListener {
    public final HiltBaseActivity host;

    public InjectionCallback(HiltBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltBaseActivity host = this.host;
        // The flag is set before injecting so later callbacks skip it; the host must actually be a
        // BlockActivity or the cast fails.
        if (!host.injected) {
            host.injected = true;
            ((BlockActivityInjector) host.generatedComponent()).injectBlockActivity((BlockActivity) host);
        }
    }
}
