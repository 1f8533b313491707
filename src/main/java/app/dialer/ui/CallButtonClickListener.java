/*
 * Handles a press on the dial pad's call button. An empty address field is filled with the number
 * of the first entry the call-log DAO returns. A non-empty field is dialled, but only once the
 * activity's permission manager reports the needed permissions. Press feedback comes from the
 * PressFeedbackTouchListener base class.
 */
package app.dialer.ui;

import android.view.View;
import android.widget.TextView;

import app.calllog.CallLogEntry;

import com.basic.common.widget.LsTextView;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

import view.press.PressFeedbackTouchListener;

public final class CallButtonClickListener extends PressFeedbackTouchListener {
    public final MainActivity activity;

    public CallButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LsTextView addressView = (LsTextView) this.activity.findViewCached(R.id.editAddress);
        CharSequence text;
        // Null text is turned into the empty string, so the fill-in branch below also runs for it.
        String obj = (addressView == null || (text = addressView.getText()) == null) ? "" : text.toString();
        if (obj.length() == 0) {
            // Nothing typed: fill in the number of the last call
            TextView addressField = (LsTextView) this.activity.findViewCached(R.id.editAddress);
            CallLogEntry f = this.activity.getCallLogDao().getFirst();
            String str = "";
            // If there is no call-log entry, or the entry has no number, an empty string is
            // appended and the field stays as it was.
            if (f != null) {
                String str2 = f.number;
                if (str2 != null) {
                    str = str2;
                }
            }
            addressField.append(str);
            return;
        }
        // Without permissions the number is not dialled, so the user must press again after
        // granting them.
        if (!this.activity.getPermissionManager().hasPermissions()) {
            this.activity.getPermissionManager().requestPermissions(this.activity);
        } else {
            this.activity.getNavigator().call(obj);
        }
    }
}
