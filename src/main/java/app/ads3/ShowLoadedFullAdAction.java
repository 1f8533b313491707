/*
 * Continuation for an ad load result. It either hands the activity and the completion callback to
 * the FullAdManager to show the ad, or completes at once.
 */
package app.ads3;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Runs with the result of FullAdManager.loadAd: true (an ad is ready) shows it through the owner,
 * false skips it.
 */
public final class ShowLoadedFullAdAction extends Lambda implements Function1 {

    public final FullAdManager owner;

    public final androidx.appcompat.app.AppCompatActivity activity;

    public final boolean forceShow;

    public final Function0<Unit> onComplete;

    public ShowLoadedFullAdAction(FullAdManager owner, androidx.appcompat.app.AppCompatActivity activity, Function0 function0) {
        super(1);
        this.owner = owner;
        this.activity = activity;
        // Always false, since the constructor never takes it as a parameter.
        this.forceShow = false;
        this.onComplete = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean: null throws NullPointerException on unboxing,
        // and any other type throws ClassCastException.
        if (((Boolean) obj).booleanValue()) {
            this.owner.showAd(this.activity, this.forceShow, this.onComplete);
        } else {
            // Without an ad, onComplete is called here so the caller still continues.
            this.onComplete.invoke();
        }
        // Function1 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
