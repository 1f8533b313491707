package app.splash;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;

import app.crypto.i_2;

/**
 * Closes the splash screen when invoked; it is the completion step handed to navigation to main.
 */
public final class FinishActivityAction extends i_2 implements sg.a_2 {
    public final SplashActivity activity;

    public FinishActivityAction(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        this.activity.finish();
        return kg.h_2.a;
    }
}
