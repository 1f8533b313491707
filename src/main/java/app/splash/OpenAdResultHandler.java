package app.splash;

import eh.n_2;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;

import q6.o;

import sg.l_2;

import app.crypto.i_2;

public final class OpenAdResultHandler extends i_2 implements l_2 {
    public final SplashActivity activity;
    public final sg.a_2<kg.h_2> onDone;

    public OpenAdResultHandler(SplashActivity splashActivity, sg.a_2<kg.h_2> function0) {
        super(1);
        this.activity = splashActivity;
        this.onDone = function0;
    }

    @Override
    public final Object i(Object shouldShow) {
        // shouldShow must be a Boolean; true hands onDone to a new coroutine, and false calls it
        // now.
        if ((Boolean) shouldShow) {
            q6.h_2.r(o.e(this.activity), n_2.a, new AppComponent(this.activity, this.onDone, null));
        } else {
            sg.a_2<kg.h_2> callback = this.onDone;
            try {
                callback.a();
            } catch (Exception exception) {
                mh.a_2.a.b(a.b_2.c("Error: ", exception));
            }
        }

        return kg.h_2.a;
    }
}
