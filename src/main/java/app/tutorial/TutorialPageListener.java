/*
 * Updates the tutorial screen as the pager scrolls: the indicator, title and description follow
 * the current position, and the premium button is shown only on the first page.
 */
package app.tutorial;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.tutorial.TutorialActivity;

public final class TutorialPageListener extends ViewPager2.OnPageChangeCallback {
    public final TutorialActivity activity;

    public TutorialPageListener(TutorialActivity tutorialActivity) {
        this.activity = tutorialActivity;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        boolean z;
        int i3 = 0;
        this.activity.getBinding().indicator.setSelected(i);
        // Position 0 gets the first title and description; every other position gets the second
        // pair.
        this.activity.getBinding().title.setText(this.activity.getString(i == 0 ? R.string.call_history : R.string.clear_call_history));
        this.activity.getBinding().description.setText(this.activity.getString(i == 0 ? R.string.see_a_list_of_all_incoming_outgoing_and_missed_calls : R.string.remove_unnecessary_contacts_from_call_history));
        View premiumButton = this.activity.getBinding().premiumButton;
        // z is true only when the user is not upgraded and the position is 0.
        if (((Boolean) this.activity.getPrefs().isUpgraded.get()).booleanValue() || i != 0) {
            z = false;
        } else {
            z = true;
        }
        // Showing the button (0) also needs the app's splashEnabled; otherwise it is INVISIBLE (4)
        // and keeps its space. For example, not upgraded at position 1 gives z false, so the
        // visibility is 4.
        if (!z || !App.Companion.getInstance().splashEnabled) {
            i3 = 4;
        }
        premiumButton.setVisibility(i3);
    }
}
