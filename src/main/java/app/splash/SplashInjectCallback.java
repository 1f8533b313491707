package app.splash;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;

public final class SplashInjectCallback implements d.b_2 {
    public final InjectableActivity host;

    public SplashInjectCallback(InjectableActivity activity) {
        this.host = activity;
    }

    @Override
    public final void a() {
        InjectableActivity activity = this.host;
        // The injected flag makes navigation run only once, even if the callback fires again.
        if (!activity.injected) {
            activity.injected = true;
            ((SplashNavigator) activity.g()).navigate((SplashActivity) activity);
        }
    }
}
