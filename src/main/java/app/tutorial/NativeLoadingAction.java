/*
 * Applies a native ad load result to the tutorial screen: when loaded is true it hides the shimmer
 * placeholder and stops its animation.
 */
package app.tutorial;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.tutorial.TutorialActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class NativeLoadingAction extends Lambda implements Function0 {
    public final TutorialActivity activity;
    public final boolean loaded;

    public NativeLoadingAction(boolean z, TutorialActivity tutorialActivity) {
        super(0);
        this.loaded = z;
        this.activity = tutorialActivity;
    }

    @Override
    public final Object invoke() {
        // On a failed load nothing changes here, so the placeholder stays visible and shimmering.
        if (this.loaded) {
            View view = this.activity.getBinding().viewNative.holderLoading.root;
            Intrinsics.checkNotNullExpressionValue(view, "binding.viewNative.holderLoading.root");
            // 8 is View.GONE, so the placeholder also gives up its layout space.
            view.setVisibility(8);
            this.activity.getBinding().viewNative.holderLoading.root.stopShimmer();
        }
        return Unit.INSTANCE;
    }
}
