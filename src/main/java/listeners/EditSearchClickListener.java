/*
 * On click, reads the digits shown in the main screen's dial-pad field and opens search through
 * Navigator with them as the query.
 */
package listeners;

import android.view.View;
import app.ads.Navigator;
import app.dialer.ui.NoOpSearchCallback;
import com.basic.common.widget.LsTextView;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/**
 * Opens the search screen with the number typed on the dial pad.
 */
public final class EditSearchClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public EditSearchClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Goes through the activity's view cache, and the cast requires editAddress to be an
        // LsTextView.
        CharSequence text = ((LsTextView) this.activity.findViewCached(R.id.editAddress)).getText();
        // Null text becomes an empty query, so search opens with nothing filled in. The shared
        // callback INSTANCE is passed, so this listener keeps no state between clicks.
        Navigator.navigateToSearch(this.activity, text == null ? "" : text.toString(), NoOpSearchCallback.INSTANCE);
    }
}
