/*
 * Adapts the splash activity's open-ad step to a Kotlin two-argument function so it can run as a
 * coroutine body. Invoking it hands the activity and the onDone callback to the app's splash
 * config.
 */
package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;

/**
 * The splash's "show the open ad" coroutine block: shows the loaded open ad (or loads one), then
 * runs onDone.
 */
public final class ShowOpenAdBlock implements Function2<Object, Object, Object> {
    public final SplashActivity activity;
    public final Function0<Unit> onDone;

    public ShowOpenAdBlock(SplashActivity activity, Function0<Unit> onDone, Object completion) {
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Returns Unit as soon as showAdOrLoad returns, so the caller learns that the step
        // finished through onDone, not through this return value.
        App.getInstance().getSplashConfig().showAdOrLoad(activity, onDone);
        return Unit.INSTANCE;
    }
}
