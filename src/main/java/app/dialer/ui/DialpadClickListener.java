/*
 * Handles two dialer buttons, chosen by variant. Variant 0 switches the main activity to its
 * contacts tab through ShowContactsTabLambda. Any other variant works as backspace on the calling
 * screen's address field.
 */
package app.dialer.ui;

import android.view.View;
import android.widget.TextView;

import com.basic.common.widget.LsTextView;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

import app.ui2.LocalizedActivity;

public final class DialpadClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int variant;
    public final LocalizedActivity host;

    public DialpadClickListener(LocalizedActivity host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.host;
                new ShowContactsTabLambda(mainActivity).invoke();
                return;
            default:
                CallingActivity callingActivity = (CallingActivity) this.host;
                CharSequence text = ((LsTextView) callingActivity.findViewCached(R.id.editAddress)).getText();
                // Null or empty text is skipped, since cutting one character from it would give an
                // end index of -1 and throw.
                if (!(text == null || text.length() == 0)) {
                    // Remove the last entered character.
                    TextView addressView = (LsTextView) callingActivity.findViewCached(R.id.editAddress);
                    CharSequence currentText = ((LsTextView) callingActivity.findViewCached(R.id.editAddress)).getText();
                    // Keeps characters 0 up to length minus one, so "5551" becomes "555". The
                    // field is fetched through findViewCached on each access, and the result is
                    // set as a plain String.
                    addressView.setText(currentText.subSequence(0,
                            ((LsTextView) callingActivity.findViewCached(R.id.editAddress)).getText().length() - 1).toString());
                }
                return;
        }
    }
}
