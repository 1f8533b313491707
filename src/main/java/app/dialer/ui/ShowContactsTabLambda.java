package app.dialer.ui;

import androidx.appcompat.widget.AppCompatImageView;

import com.basic.common.widget.LsTextView;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.NonSwipeViewPager;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/**
 * Shows Contacts, with imageTab3 as the only enabled icon and pager index 2. Keep this in step
 * with Favorites (0) and Recent (1).
 */
public final class ShowContactsTabLambda extends tg.i_2 implements sg.a_2 {
    public final MainActivity activity;

    @Override
    public final Object a() {
        ((LsTextView) this.activity.findViewCached(R.id.textTitle)).setText(this.activity.getString(R.string.contacts));
        ((AppCompatImageView) this.activity.findViewCached(R.id.imageTab1)).setEnabled(false);
        ((AppCompatImageView) this.activity.findViewCached(R.id.imageTab2)).setEnabled(false);
        ((AppCompatImageView) this.activity.findViewCached(R.id.imageTab3)).setEnabled(true);
        ((NonSwipeViewPager) this.activity.findViewCached(R.id.viewPager)).w(2, false);
        return kg.h_2.a;
    }

    public ShowContactsTabLambda(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
