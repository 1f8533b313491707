/*
 * Long-press handler for the backspace key. It stops any playing DTMF tone through the call
 * manager and empties both number fields, looking them up by id on each press.
 */
package callscreen;

import android.view.View;
import android.widget.TextView;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

/** Long press on backspace: stops the tone and clears both number fields. */
public final class BackspaceLongClickListener implements View.OnLongClickListener {
    public final CallingActivity activity;

    public BackspaceLongClickListener(CallingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.getCallManager().stopDtmfTone();
        ((TextView) activity.findViewById(R.id.editNumber)).setText("");
        ((TextView) activity.findViewById(R.id.editAllNumber)).setText("");
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
