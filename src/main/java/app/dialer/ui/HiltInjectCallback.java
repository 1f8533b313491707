package app.dialer.ui;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

public final class HiltInjectCallback implements d.b_2 {
    public final HiltBaseActivity host;

    public HiltInjectCallback(HiltBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void a() {
        HiltBaseActivity host = this.host;
        // Injects only once per activity instance
        if (!host.injected) {
            // The flag is set before the handler runs, so any second invocation skips injection.
            host.injected = true;
            ((MainActivityCallback) host.g()).handle((MainActivity) host);
        }
    }
}
