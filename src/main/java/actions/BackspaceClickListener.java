/*
 * Click handler that trims the dial pad's address text by one character on each press, finding the
 * view through the activity's cached lookup.
 */
package actions;

import android.view.View;
import com.basic.common.widget.LsTextView;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/**
 * Backspace of the dial pad: drops the last character of editAddress, if any.
 */
public final class BackspaceClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public BackspaceClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LsTextView addressView = (LsTextView) this.activity.findViewCached(R.id.editAddress);
        CharSequence text = addressView.getText();
        // Null or empty text is left as it is, so presses past the start do nothing; "123" becomes
        // "12", then "1", then "".
        if (text != null && text.length() > 0) {
            addressView.setText(text.subSequence(0, text.length() - 1).toString());
        }
    }
}
