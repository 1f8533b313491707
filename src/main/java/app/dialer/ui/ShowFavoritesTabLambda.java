/*
 * Switches the main activity to the favorites tab, as a no-argument Kotlin function. The title,
 * the three tab icons and the pager page are updated together.
 */
package app.dialer.ui;

import androidx.appcompat.widget.AppCompatImageView;

import com.basic.common.widget.LsTextView;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.NonSwipeViewPager;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

public final class ShowFavoritesTabLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    /**
     * Only imageTab1 stays enabled, marking the shown tab, and the pager jumps to page 0 without
     * animation. The same layout is used for recent (tab 2, page 1) and contacts (tab 3, page 2).
     */
    @Override
    public final Object invoke() {
        ((LsTextView) this.activity.findViewCached(R.id.textTitle)).setText(this.activity.getString(R.string.favorites));
        ((AppCompatImageView) this.activity.findViewCached(R.id.imageTab1)).setEnabled(true);
        ((AppCompatImageView) this.activity.findViewCached(R.id.imageTab2)).setEnabled(false);
        ((AppCompatImageView) this.activity.findViewCached(R.id.imageTab3)).setEnabled(false);
        ((NonSwipeViewPager) this.activity.findViewCached(R.id.viewPager)).setCurrentItem(0, false);
        return kotlin.Unit.INSTANCE;
    }

    public ShowFavoritesTabLambda(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
