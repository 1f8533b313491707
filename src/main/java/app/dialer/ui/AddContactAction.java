/*
 * A no-argument function that reads the dial pad's address text and asks the activity's navigator
 * to show or create a contact for it.
 */
package app.dialer.ui;

import com.basic.common.widget.LsTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/**
 * Shows or creates a contact for the number typed in editAddress.
 */
public final class AddContactAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public AddContactAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // editAddress must be an LsTextView, or the cast throws.
        CharSequence text = ((LsTextView) this.activity.findViewCached(R.id.editAddress)).getText();
        // Null text becomes an empty string, so showContact always receives a non-null number.
        this.activity.getNavigator().showContact(text == null ? "" : text.toString());
        return Unit.INSTANCE;
    }
}
