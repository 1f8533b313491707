/*
 * Zero-argument Kotlin function that makes the main activity's background layout clickable when
 * invoked and returns Unit, so it can be passed wherever a Function0 callback is expected.
 */
package app.dialer.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

public final class ClickableBackgroundAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public ClickableBackgroundAction(MainActivity activity) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ((ConstraintLayout) this.activity.findViewCached(R.id.viewBackground)).setClickable(true);
        return Unit.INSTANCE;
    }
}
