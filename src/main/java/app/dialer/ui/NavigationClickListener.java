/*
 * Handles three buttons on different screens, chosen by variant. Variant 0 opens search from the
 * main activity with an empty query. Variant 1 toggles mute on the current call. Any other variant
 * steps the tutorial pager forward or, from its second page on, finishes the tutorial.
 */
package app.dialer.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.LsActionView;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.tutorial.TutorialActivity;

import app.ads.Navigator;
import app.tutorial.FinishAction;
import app.ui2.LocalizedActivity;

public final class NavigationClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int variant;
    public final LocalizedActivity host;

    public NavigationClickListener(LocalizedActivity host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.host;
                Navigator.navigateToSearch(mainActivity, "", NoOpSearchCallback.INSTANCE);
                return;
            case 1:
                CallingActivity callingActivity = (CallingActivity) this.host;
                // The isOnHold flag drives this mute toggle: its new value sets both the mute
                // button's checked state and the call audio's muted state, which keeps them in
                // step.
                callingActivity.isOnHold = !callingActivity.isOnHold;
                ((LsActionView) callingActivity.findViewCached(R.id.actionMute)).setChecked(callingActivity.isOnHold);
                callingActivity.getCallManager().callAudio.setMuted(callingActivity.isOnHold);
                return;
            default:
                TutorialActivity tutorialActivity = (TutorialActivity) this.host;
                // From index 1 onward, the tap records the tutorial as done and goes to the main
                // screen. On page 0 it relabels the button and moves forward one page.
                if (tutorialActivity.getBinding().pager.getCurrentItem() >= 1) {
                    tutorialActivity.getViewModel().tutorialDone.set(Boolean.TRUE);
                    Navigator.navigateToMain(tutorialActivity, false, new FinishAction(tutorialActivity));
                } else {
                    // The button reads finish before the pager reaches index 1, so the next tap,
                    // made from index 1, takes the branch above.
                    tutorialActivity.getBinding().nextButton.setText(tutorialActivity.getString(R.string.finish));
                    ViewPager2 pager = tutorialActivity.getBinding().pager;
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
                return;
        }
    }
}
