package app.dialer.ui;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/**
 * HiltInjectCallback casts HiltBaseActivity.generatedComponent() to this type and hands it the
 * MainActivity.
 */
public interface MainActivityCallback {
    void handle(MainActivity activity);

    void inject(MainActivity activity);
}
