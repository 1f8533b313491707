/*
 * No-argument Kotlin function that makes the main activity's background layout clickable and
 * returns Unit.
 */
package app.dialer.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

public final class SetBackgroundClickableLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        ((ConstraintLayout) this.activity.findViewCached(R.id.viewBackground)).setClickable(true);
        return kotlin.Unit.INSTANCE;
    }

    public SetBackgroundClickableLambda(MainActivity activity) {
        // super(0) gives the lambda an arity of 0, to match Function0.
        super(0);
        this.activity = activity;
    }
}
