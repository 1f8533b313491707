/*
 * Takes the native ad load result as a Boolean and hands a NativeLoadingAction built from it and
 * the activity to ContextColors.run; a non-Boolean argument fails the cast.
 */
package app.tutorial;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.tutorial.TutorialActivity;

import app.extensions.ContextColors;

import kotlin.jvm.functions.Function1;

public final class NativeAdCallback extends Lambda implements Function1 {
    public final TutorialActivity activity;

    public NativeAdCallback(TutorialActivity tutorialActivity) {
        super(1);
        this.activity = tutorialActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ContextColors.run(new NativeLoadingAction(((Boolean) obj).booleanValue(), this.activity));
        return Unit.INSTANCE;
    }
}
