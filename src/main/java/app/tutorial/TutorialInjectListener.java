/*
 * Runs Hilt injection for the tutorial activity the first time its context becomes available.
 */
package app.tutorial;

import androidx.activity.contextaware.OnContextAvailableListener;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.tutorial.TutorialActivity;

public final class TutorialInjectListener implements OnContextAvailableListener {
    public final TutorialBaseActivity activity;

    public TutorialInjectListener(TutorialBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        TutorialBaseActivity tutorialBaseActivity = this.activity;
        // The injected flag stops a second injection if the context becomes available again.
        if (!tutorialBaseActivity.injected) {
            // The generated component must implement TutorialInjector and the activity must be a
            // TutorialActivity, or the casts below throw.
            tutorialBaseActivity.injected = true;
            ((TutorialInjector) tutorialBaseActivity.generatedComponent()).inject((TutorialActivity) tutorialBaseActivity);
        }
    }
}
