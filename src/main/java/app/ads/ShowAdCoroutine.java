/*
 * Java form of a coroutine block. The scope is ignored, and loadAndShowFullAdmob runs with the
 * activity and onAdDone, with the second argument serving as its continuation.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The interstitial gate's coroutine block: loads and shows the full-screen ad, then runs onAdDone.
 */
public final class ShowAdCoroutine implements Function2<Object, Object, Object> {
    public final AppCompatActivity activity;
    public final Function0<Unit> onAdDone;

    public ShowAdCoroutine(AppCompatActivity activity, Function0<Unit> onAdDone, Object completion) {
        this.activity = activity;
        this.onAdDone = onAdDone;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Returning the call's result as it is lets a suspension reach the caller instead of being
        // treated as a finished value.
        return LoadAndShowAdmobCoroutineKt.loadAndShowFullAdmob(activity, onAdDone, (Continuation<? super Unit>) completion);
    }
}
