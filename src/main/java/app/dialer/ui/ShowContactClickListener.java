/*
 * On a click, reads the editAddress field of the given MainActivity through its findViewCached
 * lookup and passes that text to the activity's navigator as the number to show as a contact.
 */
package app.dialer.ui;

import android.view.View;

import com.basic.common.widget.LsTextView;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

import app.dialer.DialerIntents;

/**
 * Passes the typed number to the navigator's showContact.
 */
public final class ShowContactClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShowContactClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        DialerIntents navigator = activity.getNavigator();
        // The cast requires editAddress to be an LsTextView in the activity's layout, or the click
        // throws.
        CharSequence text = ((LsTextView) activity.findViewCached(R.id.editAddress)).getText();
        String str;
        // Null text becomes an empty string, so showContact always gets a non-null argument.
        if (text == null || (str = text.toString()) == null) {
            str = "";
        }
        navigator.showContact(str);
    }
}
