/*
 * Zero-argument callback that closes the tutorial activity when invoked and returns Unit, so it
 * can be passed where a Kotlin function is expected.
 */
package app.tutorial;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.tutorial.TutorialActivity;

import kotlin.jvm.functions.Function0;

public final class FinishAction extends Lambda implements Function0 {
    public final TutorialActivity activity;

    public FinishAction(TutorialActivity tutorialActivity) {
        super(0);
        this.activity = tutorialActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
