/*
 * Exercises contact and call-log syncing against an in-memory Room database and fake contacts and
 * call-log providers under Robolectric. Every test starts from the same fixture: three contacts,
 * four calls and one blocked number. Each test then grants or withholds permissions, runs a sync
 * and reads the results back through the DAOs. A state stream emits Idle as soon as it is
 * subscribed to, so each recorded list begins with Idle. After the Loading and Loaded or Failed
 * steps, the stream returns to Idle.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.CallLog;

import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.calllog.BlockedAddress;
import app.calllog.CallLogEntry;
import app.calllog.CallLogState;
import app.calls.CallLogRepository;
import app.calls.ContactSync;
import app.contact.ContactEntry;
import app.helper.ContextHelper;
import app.telephony.ContactsQuery;
import app.telephony.PermissionChecker;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.data.db.AppDatabase;
import testing.FakeCallLogProvider;
import testing.FakeContactsProvider;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    private Application app;
    private AppDatabase db;
    private ContactSync contacts;
    private CallLogRepository calls;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets the DAOs be called directly from the test thread, and the
        // in-memory database is gone once tearDown closes it.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        ContactsQuery query = new ContactsQuery(new PermissionChecker(app), app);
        ContextHelper matcher = new ContextHelper(app);
        // Both repositories share the same query helper, matcher and DAOs, so call-log syncing
        // sees the contacts that contact syncing wrote.
        contacts = new ContactSync(app, query, db.contactDao(), matcher, db.blockAddressDao());
        calls = new CallLogRepository(query, db.callLogDao(), matcher, db.contactDao(), db.blockAddressDao());
        FakeContactsProvider.install();
        FakeCallLogProvider.install();
        // Alice is starred with one number, Bob has two numbers and Carol has one; ids 1 to 3 are
        // the ids that FakeContactsProvider.starred looks up later.
        FakeContactsProvider.addContact(1, "Alice", true, "555-0101");
        FakeContactsProvider.addContact(2, "Bob", false, "555-0201", "555-0202");
        FakeContactsProvider.addContact(3, "Carol", false, "555-0301");
        // Rows read back keep this order: index 0 is call 11, index 2 is call 13 on the blocked
        // 555-0202, and index 3 is call 14, whose number matches no contact.
        FakeCallLogProvider.addCall(11, "555-0101", "Alice", CallLog.Calls.INCOMING_TYPE, 3000, 60);
        FakeCallLogProvider.addCall(12, "555-0101", "Alice", CallLog.Calls.OUTGOING_TYPE, 2000, 5);
        FakeCallLogProvider.addCall(13, "555-0202", "Bob", CallLog.Calls.MISSED_TYPE, 1000, 0);
        FakeCallLogProvider.addCall(14, "555-0999", null, CallLog.Calls.INCOMING_TYPE, 500, 7);
        // Only Bob's second number is blocked, yet the tests expect the whole Bob contact to be
        // marked blocked.
        db.blockAddressDao().insertAll(new BlockedAddress(0L, "555-0202"));
    }

    @After
    public void tearDown() {
        db.close();
    }

    private void grantAll() {
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG");
    }

    /**
     * Subscribes and collects every state emitted. The list keeps filling after this returns, so
     * callers read it only after the sync has run.
     */
    private static List<CallLogState> record(io.reactivex.Observable<CallLogState> state) {
        List<CallLogState> seen = new ArrayList<>();
        state.subscribe(seen::add);
        return seen;
    }

    /**
     * Finds a stored contact by display name and fails with that name when no row matches, instead
     * of returning null.
     */
    private ContactEntry stored(String name) {
        for (ContactEntry entry : db.contactDao().getAll()) {
            if (entry.getDisplay().equals(name)) {
                return entry;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void contactSyncReplacesTableAndMarksBlocked() {
        grantAll();
        List<CallLogState> states = record(contacts.getState());
        contacts.syncContacts();
        assertEquals(Arrays.asList(CallLogState.Idle.INSTANCE, CallLogState.LoadingState.INSTANCE, CallLogState.Loaded.INSTANCE, CallLogState.Idle.INSTANCE), states);
        assertEquals(3, db.contactDao().getAll().size());
        assertTrue(stored("Bob").blocked);
        assertFalse(stored("Carol").blocked);
        assertTrue(stored("Alice").starred);
        // Both of Bob's numbers stay on one entry, and findContact matches on either of them, here
        // the one that is not blocked.
        assertEquals(2, stored("Bob").phones.size());
        assertEquals("Bob", contacts.findContact("555-0201").getDisplay());
    }

    @Test
    public void contactSyncWithoutPermissionOrRowsEndsEmpty() {
        // Without granted permissions the sync still reports Loaded, and it leaves the table
        // empty, so this pre-inserted Old row is removed rather than kept.
        db.contactDao().insert(new ContactEntry(9, "k", "Old", null, new ArrayList<>(), false, false, 0));
        List<CallLogState> states = record(contacts.getState());
        contacts.syncContacts();
        // Index 2 is the step after the Idle from subscribing and the Loading that follows.
        assertEquals(CallLogState.Loaded.INSTANCE, states.get(2));
        assertTrue(db.contactDao().getAll().isEmpty());
    }

    @Test
    public void contactSyncFailsOnABrokenRow() {
        grantAll();
        // A contact with a null name makes the sync fail. The stream reports Failed and still
        // returns to Idle afterwards.
        FakeContactsProvider.addContact(4, null, false, "555-0401");
        List<CallLogState> states = record(contacts.getState());
        contacts.syncContacts();
        assertEquals(CallLogState.Failed.INSTANCE, states.get(2));
        assertEquals(CallLogState.Idle.INSTANCE, states.get(3));
    }

    @Test
    public void callLogSyncCountsCallsAndMarksFavouriteAndBlocked() {
        grantAll();
        // Contacts are synced first so that the call log can be matched against stored contacts.
        contacts.syncContacts();
        List<CallLogState> states = record(calls.getState());
        calls.loadCallLog(10, true);
        assertEquals(Arrays.asList(CallLogState.Idle.INSTANCE, CallLogState.LoadingState.INSTANCE, CallLogState.Loaded.INSTANCE, CallLogState.Idle.INSTANCE), states);
        List<CallLogEntry> log = db.callLogDao().getAll();
        assertEquals(4, log.size());
        assertEquals(11L, log.get(0).id);
        // Call 11 is on Alice's number and Alice is starred, so the row is a favourite; that
        // number is not blocked.
        assertTrue(log.get(0).isFavorite);
        assertFalse(log.get(0).isBlocked);
        assertTrue(log.get(2).isBlocked);
        // The row for Alice's call carries lookup-1, while call 14, whose number matches no
        // contact, carries null.
        assertEquals("lookup-1", log.get(0).lookupKey);
        assertEquals(null, log.get(3).lookupKey);
        // numberCallLog counts calls per contact: Alice has calls 11 and 12, Bob only has 13 (on
        // his second number), and Carol has none.
        assertEquals(2, stored("Alice").numberCallLog);
        assertEquals(1, stored("Bob").numberCallLog);
        assertEquals(0, stored("Carol").numberCallLog);
    }

    @Test
    public void blockingThroughTheContactRepositoryFlagsTheContactOnly() {
        grantAll();
        contacts.syncContacts();
        // Blocking Carol's number flags her stored contact and leaves her unstarred in the
        // provider. delete then removes the block again. Alice's provider star stays 1 throughout,
        // so neither step touches other contacts.
        contacts.block(Collections.singletonList("555-0301"));
        assertTrue(stored("Carol").blocked);
        assertFalse(stored("Carol").starred);
        assertEquals("0", FakeContactsProvider.starred(3));
        contacts.delete(Collections.singletonList("555-0301"));
        assertFalse(stored("Carol").blocked);
        assertFalse(stored("Alice").blocked);
        assertEquals("1", FakeContactsProvider.starred(1));
    }
}
