/*
 * Empties the main activity's address field when the view this listener is attached to is
 * long-pressed.
 */
package app.dialer.ui;

import android.view.View;

import com.basic.common.widget.LsTextView;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

import s9.t7_2;

public final class ClearAddressLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;

    public ClearAddressLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        MainActivity activity = this.activity;
        t7_2.l(activity, "this$0");
        ((LsTextView) activity.findViewCached(R.id.editAddress)).setText("");
        // Returning true marks the long press as consumed, so no ordinary click is delivered for
        // the same touch.
        return true;
    }
}
