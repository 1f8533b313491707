package app.tutorial;

import contextaware.ContextAvailableListener;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.tutorial.TutorialActivity;

/**
 * Runs field injection for the tutorial screen when the activity's context becomes available.
 */
public final class TutorialInjectListener implements ContextAvailableListener {
    public final TutorialBaseActivity activity;

    public TutorialInjectListener(TutorialBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void inject() {
        TutorialBaseActivity tutorialBaseActivity = this.activity;
        // The flag stops a second callback from injecting again.
        if (!tutorialBaseActivity.injected) {
            tutorialBaseActivity.injected = true;
            ((TutorialInjector) tutorialBaseActivity.generatedComponent()).inject((TutorialActivity) tutorialBaseActivity);
        }
    }
}
