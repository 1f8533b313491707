/*
 * Runs ContactListCallback code 1 on MainActivity over seeded contacts and checks the results
 * adapter and the visibility of viewAdd. Every test starts from a contact table holding exactly
 * Ann (5551234) and Bob (777). Digit input is expected to match by number and show viewAdd. Letter
 * input is expected to match by name and hide it.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.contact.ContactEntry;
import app.contact.ContactNumber;
import app.contact.ContactPhoto;
import items.ListItem;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/** Search typing: MainActivity's AddressChangeConsumer is ContactListCallback(main, 1). */
@RunWith(RobolectricTestRunner.class)
public class SearchTypingTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing first means the counts asserted below see only these two contacts.
        activity.getContactDao().deleteAll();
        activity.getContactDao().insert(contact(1, "Ann", "5551234"), contact(2, "Bob", "777"));
    }

    private static ContactEntry contact(long id, String name, String number) {
        ArrayList<ContactNumber> phones = new ArrayList<>();
        phones.add(new ContactNumber(id, name, number, 2, null));
        // Each contact gets one number row that reuses the contact id. The lookup key is key plus
        // the id, and both photo fields are null.
        return new ContactEntry(id, "key" + id, name, new ContactPhoto(null, null), phones, false, false, 0L);
    }

    @Test
    public void typedDigitsFindContactsByNumberAndShowTheNumberRows() {
        // 555 begins Ann's 5551234 and is absent from Bob's 777, so exactly one result is
        // expected, and it must be a contact row.
        new ContactListCallback(activity, 1).accept("555");

        assertEquals(1, activity.getResultsAdapter().getItemCount());
        assertTrue(activity.getResultsAdapter().getItem(0) instanceof ListItem.ContactItem);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewAdd).getVisibility());
    }

    @Test
    public void typedLettersFindContactsByNameAndHideTheNumberRows() {
        // Lower-case bo is expected to match Bob's name and not Ann's, giving a single result.
        new ContactListCallback(activity, 1).accept("bo");

        assertEquals(1, activity.getResultsAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.viewAdd).getVisibility());
    }
}
