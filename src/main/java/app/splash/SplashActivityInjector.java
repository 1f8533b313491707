/*
 * Lets the generated splash injector serve as a SplashNavigator, so that navigating to the splash
 * activity means injecting it.
 */
package app.splash;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;

/** The activity component's name for the splash injector; SplashInjectCallback calls navigate. */
public interface SplashActivityInjector extends SplashNavigator {
    void inject(SplashActivity activity);

    /**
     * Implementers supply only inject, and navigate is derived from it.
     */
    @Override
    default void navigate(SplashActivity activity) {
        inject(activity);
    }
}
