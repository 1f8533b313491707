/*
 * Coroutine body that asks the app-wide OpenAdManager, taken from App's splashConfigLazy, to load
 * an app-open ad for the splash activity. The load result goes to an OpenAdResultHandler built
 * from the same activity and onDone callback. That handler either shows the ad or runs onDone
 * directly, so onDone is what carries the startup flow onward.
 */
package app.splash;

import app.ads3.OpenAdManager;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;


@DebugMetadata(c = "taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity$loadAndShowOpenAdmob$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadOpenAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;
    // Runs after the ad step. When started from DoTaskAfterSyncCoroutine, it is an AfterAdCallback
    // wrapping NavigateNextAction.
    public final Function0<Unit> onDone;

    public LoadOpenAdCoroutine(SplashActivity splashActivity, Function0<Unit> function0, Continuation<? super LoadOpenAdCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = splashActivity;
        this.onDone = function0;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadOpenAdCoroutine(this.activity, this.onDone, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Like create, invoke builds a fresh instance and runs its body at once. The body has no
        // suspension points, so any later load result reaches the code only through the handler.
        LoadOpenAdCoroutine coroutine = new LoadOpenAdCoroutine(this.activity, this.onDone, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((OpenAdManager) App.holder.getInstance().splashConfigLazy.getValue()).loadAd(this.activity, new OpenAdResultHandler(this.activity, this.onDone));
        return Unit.INSTANCE;
    }
}
