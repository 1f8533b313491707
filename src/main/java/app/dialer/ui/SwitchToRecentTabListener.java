/*
 * Click listener that switches the main activity to the recent tab. It sets the title, enables
 * only the matching tab icon, and moves the pager to that page.
 */
package app.dialer.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.basic.common.widget.LsTextView;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.NonSwipeViewPager;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

import s9.t7_2;

public final class SwitchToRecentTabListener implements View.OnClickListener {
    public final MainActivity activity;

    /**
     * imageTab2 is the only icon left enabled, and the pager goes to page 1 without animation.
     * Favorites uses page 0 and contacts uses page 2 in the same pattern.
     */
    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        t7_2.l(activity, "this$0");
        ((LsTextView) activity.findViewCached(R.id.textTitle)).setText(activity.getString(R.string.recent));
        ((AppCompatImageView) activity.findViewCached(R.id.imageTab1)).setEnabled(false);
        ((AppCompatImageView) activity.findViewCached(R.id.imageTab2)).setEnabled(true);
        ((AppCompatImageView) activity.findViewCached(R.id.imageTab3)).setEnabled(false);
        ((NonSwipeViewPager) activity.findViewCached(R.id.viewPager)).setCurrentItem(1, false);
    }

    public SwitchToRecentTabListener(MainActivity activity) {
        this.activity = activity;
    }
}
