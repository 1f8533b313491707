/*
 * Runs when the activity's context becomes available and performs member injection a single time.
 * The injected flag guards against repeat calls, and the generated component, cast to
 * SplashNavigator, receives the host cast to SplashActivity, so the host must be a SplashActivity.
 */
package app.splash;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;

public final class SplashInjectCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity host;

    public SplashInjectCallback(InjectableActivity activity) {
        this.host = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableActivity activity = this.host;
        if (!activity.injected) {
            activity.injected = true;
            ((SplashNavigator) activity.generatedComponent()).navigate((SplashActivity) activity);
        }
    }
}
