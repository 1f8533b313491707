package app.splash;

import app.ads3.OpenAdManager;

import og.i_2;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;

import sg.p_2;

@og.e_2(c = "taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity$loadAndShowOpenAdmob$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadOpenAdCoroutine extends i_2 implements p_2 {
    public final SplashActivity activity;
    public final sg.a_2<kg.h_2> onDone;

    public LoadOpenAdCoroutine(SplashActivity splashActivity, sg.a_2<kg.h_2> function0, mg.d_2<? super LoadOpenAdCoroutine> completion) {
        super(completion);
        this.activity = splashActivity;
        this.onDone = function0;
    }

    @Override
    public final mg.d_2<kg.h_2> b(Object value, mg.d_2<?> completion) {
        return (mg.d_2<kg.h_2>) (mg.d_2) new LoadOpenAdCoroutine(this.activity, this.onDone, (mg.d_2) completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        // The body runs at once on a new instance and nothing suspends, so Unit is always
        // returned.
        LoadOpenAdCoroutine coroutine = new LoadOpenAdCoroutine(this.activity, this.onDone, (mg.d_2) completion);
        kg.h_2 unit = kg.h_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        q6.h_2.y(result);
        ((OpenAdManager) App.holder.getInstance().splashConfigLazy.a()).loadAd(this.activity, new OpenAdResultHandler(this.activity, this.onDone));
        return kg.h_2.a;
    }
}
