/*
 * Robolectric test that sets up MainActivity, attaches a ContactsFragment, runs DispatchCallback
 * with code 5 and checks which activity launch was requested. It expects an ACTION_INSERT intent
 * whose data is the contacts content URI.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.ContactsContract;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import app.contacts.ui.ContactsFragment;
import kotlin.Unit;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/** Add contact: the contacts tab's header click is DispatchCallback(fragment, 5). */
@RunWith(RobolectricTestRunner.class)
public class AddContactTest {
    @Test
    public void theAddContactClickOpensTheContactsInsertScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContactsFragment fragment = new ContactsFragment();
        // commitNow attaches the fragment at once, so it belongs to the activity before the
        // callback runs. It is added with a tag and no container, so it takes no place in the
        // layout.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "contacts").commitNow();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Discards launches recorded during setup, so getNextStartedActivity returns the one the
        // callback triggers.
        app.clearNextStartedActivities();

        new DispatchCallback(fragment, 5).accept(Unit.INSTANCE);

        Intent started = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, started.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, started.getData());
    }
}
