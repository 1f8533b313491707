/*
 * Checks the contacts tab of the main screen. A contact row should start an ACTION_VIEW intent,
 * and the list's header should start an ACTION_INSERT on the contacts provider's URI. Both intents
 * are taken from the application's shadow queue in the order they were started.
 */
package lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.ContactEntry;
import app.contacts.ui.ContactsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ContactsTabTest {

    @Test
    public void aRowOpensTheContactAndTheHeaderCreatesOne() {
        MainActivity activity = Screens.main();
        ContactsFragment contacts = Screens.tab(activity, ContactsFragment.class);
        // Bob goes in before Ann, so the assertion that Ann is item 0 shows the adapter orders by
        // name rather than by insertion.
        contacts.contactDao.insert(ListData.contact(2, "Bob", "5550102", false), ListData.contact(1, "Ann", "5550101", false));
        Screens.await(() -> contacts.contactAdapter.getItemCount() == 2);
        assertEquals("Ann", ((ContactEntry) contacts.contactAdapter.getItem(0)).getDisplayName());
        RecyclerView list = Screens.list(contacts);

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.viewClicks).performClick();
        Intent open = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());

        // List position 0 holds the create-contact header, and the contact rows start at 1. The
        // header reacts to touch rather than click, hence Screens.tap instead of performClick.
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewNewContacts));
        Intent create = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, create.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, create.getData());
    }
}
