/*
 * Checks that DispatchCallback with code 3 on MainActivity appends the received digit string to
 * the editAddress field instead of replacing it.
 */
package app.callback;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/** Dial-pad digit: MainActivity's KeypadClickConsumer is DispatchCallback(main, 3). */
@RunWith(RobolectricTestRunner.class)
public class KeypadDigitTest {
    @Test
    public void aKeypadDigitIsAppendedToTheTypedNumber() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView address = activity.findViewById(R.id.editAddress);
        // Prefilling 12 makes the expected 123 prove an append. With an empty field, appending and
        // replacing would give the same text.
        address.setText("12");

        new DispatchCallback(activity, 3).accept("3");

        assertEquals("123", address.getText().toString());
    }
}
