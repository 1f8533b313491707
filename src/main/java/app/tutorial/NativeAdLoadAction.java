/*
 * Starts loading the tutorial screen's native ad: it makes the ad container and its shimmer
 * placeholder visible, starts the shimmer, then asks NativeAdsMod to load using the ad key from
 * resources. The result comes back through NativeAdCallback, which is what stops the shimmer when
 * an ad loads.
 */
package app.tutorial;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.ads.admob.NativeAdsMod;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.tutorial.TutorialActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class NativeAdLoadAction extends Lambda implements Function0 {
    public final TutorialActivity activity;

    public NativeAdLoadAction(TutorialActivity tutorialActivity) {
        super(0);
        this.activity = tutorialActivity;
    }

    @Override
    public final Object invoke() {
        View view = this.activity.getBinding().viewNative.root;
        Intrinsics.checkNotNullExpressionValue(view, "binding.viewNative.root");
        // 0 is View.VISIBLE; both the container and the loading holder must be shown for the
        // shimmer to appear.
        view.setVisibility(0);
        View view2 = this.activity.getBinding().viewNative.holderLoading.root;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.viewNative.holderLoading.root");
        view2.setVisibility(0);
        this.activity.getBinding().viewNative.holderLoading.root.startShimmer();
        NativeAdsMod nativeAdsMod = this.activity.getBinding().viewNative.nativeAdsMod;
        Context context = this.activity;
        String string = context.getString(R.string.key_native_screen_tutorial);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.key_native_screen_tutorial)");
        // The shimmer keeps running until the callback reports a loaded ad.
        nativeAdsMod.loadAdWithFallback(context, string, new NativeAdCallback(this.activity));
        return Unit.INSTANCE;
    }
}
