package app.dialer.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/**
 * Makes viewBackground clickable so it consumes taps. It keeps a strong reference to the activity
 * for as long as it lives.
 */
public final class SetBackgroundClickableLambda extends tg.i_2 implements sg.a_2 {
    public final MainActivity activity;

    @Override
    public final Object a() {
        ((ConstraintLayout) this.activity.findViewCached(R.id.viewBackground)).setClickable(true);
        return kg.h_2.a;
    }

    public SetBackgroundClickableLambda(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
