/*
 * Contract that the activity's generated component is cast to, so it can act on a SplashActivity.
 */
package app.splash;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;

public interface SplashNavigator {
    void navigate(SplashActivity activity);
}
