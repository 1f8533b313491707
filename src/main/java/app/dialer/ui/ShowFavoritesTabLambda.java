package app.dialer.ui;

import androidx.appcompat.widget.AppCompatImageView;

import com.basic.common.widget.LsTextView;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.NonSwipeViewPager;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/**
 * Shows Favorites, with imageTab1 as the only enabled icon and pager index 0. Keep this in step
 * with Recent (1) and Contacts (2).
 */
public final class ShowFavoritesTabLambda extends tg.i_2 implements sg.a_2 {
    public final MainActivity activity;

    @Override
    public final Object a() {
        ((LsTextView) this.activity.findViewCached(R.id.textTitle)).setText(this.activity.getString(R.string.favorites));
        ((AppCompatImageView) this.activity.findViewCached(R.id.imageTab1)).setEnabled(true);
        ((AppCompatImageView) this.activity.findViewCached(R.id.imageTab2)).setEnabled(false);
        ((AppCompatImageView) this.activity.findViewCached(R.id.imageTab3)).setEnabled(false);
        ((NonSwipeViewPager) this.activity.findViewCached(R.id.viewPager)).w(0, false);
        return kg.h_2.a;
    }

    public ShowFavoritesTabLambda(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
