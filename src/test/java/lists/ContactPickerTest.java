/*
 * Drives the contact picker screen. A tapped contact row should finish the screen with RESULT_OK
 * and that contact's numbers under the "addresses" extra. The back button should finish it with
 * RESULT_CANCELED.
 */
package lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.contact.ContactActivity;

@RunWith(RobolectricTestRunner.class)
public class ContactPickerTest {

    @Test
    public void tappingAContactReturnsItsNumbers() {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        activity.contactDao.insert(ListData.contact(1, "Ann", "5550101", false), ListData.contact(2, "Bob", "5550102", false));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Screens.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // Position 1 is the second of the two seeded contacts, Bob, so the returned list should
        // hold only 5550102. This relies on Ann being listed before Bob.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.viewClicks).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("5550102"), shadowOf(activity).getResultIntent().getStringArrayListExtra("addresses"));
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void backReturnsNothing() {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // No rows are seeded, since cancelling should not depend on what the list holds.
        activity.findViewById(R.id.back).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(true, activity.isFinishing());
    }
}
