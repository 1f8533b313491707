/*
 * Switches the main activity to the contacts tab, as a no-argument Kotlin function. The title, the
 * three tab icons and the pager page are updated together.
 */
package app.dialer.ui;

import androidx.appcompat.widget.AppCompatImageView;

import com.basic.common.widget.LsTextView;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.NonSwipeViewPager;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

public final class ShowContactsTabLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    /**
     * The icon of the shown tab is the only one left enabled. Here that is imageTab3, and the
     * pager jumps to page 2 without animation; favorites uses tab 1 with page 0, and recent uses
     * tab 2 with page 1.
     */
    @Override
    public final Object invoke() {
        ((LsTextView) this.activity.findViewCached(R.id.textTitle)).setText(this.activity.getString(R.string.contacts));
        ((AppCompatImageView) this.activity.findViewCached(R.id.imageTab1)).setEnabled(false);
        ((AppCompatImageView) this.activity.findViewCached(R.id.imageTab2)).setEnabled(false);
        ((AppCompatImageView) this.activity.findViewCached(R.id.imageTab3)).setEnabled(true);
        ((NonSwipeViewPager) this.activity.findViewCached(R.id.viewPager)).setCurrentItem(2, false);
        return kotlin.Unit.INSTANCE;
    }

    public ShowContactsTabLambda(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
