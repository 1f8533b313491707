/*
 * Runs the favourite, block-list and sync use cases against an in-memory Room database and fake
 * contacts and call-log providers, then reads back the database rows and provider state. setUp
 * wires the same repositories the use cases take and seeds two contacts, Alice starred and Bob
 * not, plus three calls. Most tests first sync both sources into the database, and then call a use
 * case with a list of numbers.
 */
package app.calllog2;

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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.calllog.BlockedAddress;
import app.calllog.CallLogEntry;
import app.calls.CallLogRepository;
import app.calls.ContactSync;
import app.contact.ContactEntry;
import app.contact.ContactPhoto;
import app.helper.ContextHelper;
import app.telephony.BlockListManager;
import app.telephony.ContactsQuery;
import app.telephony.PermissionChecker;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import kotlin.Unit;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.data.db.AppDatabase;
import testing.FakeCallLogProvider;
import testing.FakeContactsProvider;
import testing.InstantTasks;

/** The use cases as the screens run them: UseCase.execute on io, delivered on main (both instant here). */
@RunWith(RobolectricTestRunner.class)
public class UseCasesTest {
    private Application app;
    private AppDatabase db;
    private PermissionChecker permissions;
    private ContactSync contacts;
    private CallLogRepository calls;
    private BlockListManager blockList;

    @Before
    public void setUp() {
        InstantTasks.install();
        app = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets the test call the DAOs directly on its own thread. The
        // in-memory database is gone once tearDown closes it.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        permissions = new PermissionChecker(app);
        ContactsQuery query = new ContactsQuery(permissions, app);
        ContextHelper matcher = new ContextHelper(app);
        // Both repositories get the same ContactsQuery, ContextHelper and DAOs, so they read and
        // write the same tables.
        contacts = new ContactSync(app, query, db.contactDao(), matcher, db.blockAddressDao());
        calls = new CallLogRepository(query, db.callLogDao(), matcher, db.contactDao(), db.blockAddressDao());
        blockList = new BlockListManager(db.blockAddressDao(), matcher);
        FakeContactsProvider.install();
        FakeCallLogProvider.install();
        FakeContactsProvider.addContact(1, "Alice", true, "555-0101");
        FakeContactsProvider.addContact(2, "Bob", false, "555-0202");
        // Call 11 has the largest fifth argument. When the sync below is limited to two calls it
        // is expected to keep 11 and 12, in that order.
        FakeCallLogProvider.addCall(11, "555-0101", "Alice", CallLog.Calls.INCOMING_TYPE, 3000, 60);
        FakeCallLogProvider.addCall(12, "555-0202", "Bob", CallLog.Calls.MISSED_TYPE, 2000, 0);
        FakeCallLogProvider.addCall(13, "555-0303", null, CallLog.Calls.OUTGOING_TYPE, 1000, 9);
        // Permissions are granted last. Tests that need one denied take it away after syncBoth.
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG");
    }

    @After
    public void tearDown() {
        db.close();
        InstantTasks.uninstall();
    }

    private void syncBoth() {
        contacts.syncContacts();
        // Loads at most 50 calls, enough for all three seeded ones. Contacts are synced first, and
        // unmarkFavourite expects Alice's starred state to show as isFavorite on her call after
        // this.
        calls.loadCallLog(50, true);
    }

    /**
     * Finds a call row by its exact number text. No match fails the test with the number as the
     * message.
     */
    private CallLogEntry call(String number) {
        for (CallLogEntry entry : db.callLogDao().getAll()) {
            if (entry.numberAddress.equals(number)) {
                return entry;
            }
        }
        throw new AssertionError(number);
    }

    private ContactEntry contact(String name) {
        for (ContactEntry entry : db.contactDao().getAll()) {
            if (entry.getDisplay().equals(name)) {
                return entry;
            }
        }
        throw new AssertionError(name);
    }

    private static List<String> numbers(String... numbers) {
        List<String> list = new ArrayList<>();
        Collections.addAll(list, numbers);
        return list;
    }

    @Test
    public void markFavouriteStarsTheCallsAndTheContact() {
        syncBoth();
        // Marking 555-0202 as favourite must star Bob's call, Bob's contact row and Bob's provider
        // entry, which reads back as 1, while other calls stay unstarred.
        UseCase.execute$default(new CallLogUseCase(permissions, calls, contacts), numbers("555-0202"), null, 2, null);
        assertTrue(call("555-0202").isFavorite);
        assertFalse(call("555-0303").isFavorite);
        assertTrue(contact("Bob").starred);
        assertEquals("1", FakeContactsProvider.starred(2));
    }

    @Test
    public void markFavouriteWaitsForTheCallLogPermission() {
        syncBoth();
        // READ_CALL_LOG is denied after syncing, so the rows exist but the use case is expected to
        // change none of them.
        shadowOf(app).denyPermissions("android.permission.READ_CALL_LOG");
        UseCase.execute$default(new CallLogUseCase(permissions, calls, contacts), numbers("555-0202"), null, 2, null);
        assertFalse(call("555-0202").isFavorite);
        assertFalse(contact("Bob").starred);
    }

    @Test
    public void unmarkFavouriteUnstarsTheCallsAndTheContact() {
        syncBoth();
        assertTrue(call("555-0101").isFavorite);
        UseCase.execute$default(new PermissionSyncUseCase(permissions, calls, contacts), numbers("555-0101"), null, 2, null);
        assertFalse(call("555-0101").isFavorite);
        assertFalse(contact("Alice").starred);
        assertEquals("0", FakeContactsProvider.starred(1));
    }

    @Test
    public void blockListsTheNumberAndFlagsCallsAndContact() {
        syncBoth();
        UseCase.execute$default(new BlockNumbersUseCase(blockList, calls, contacts), numbers("555-0101"), null, 2, null);
        assertEquals("555-0101", db.blockAddressDao().getAll().get(0).numberAddress);
        assertTrue(call("555-0101").isBlocked);
        assertTrue(contact("Alice").blocked);
    }

    @Test
    public void unblockTakesTheNumberOffTheListAndClearsTheFlags() {
        // The block entry exists before syncing, so the sync already flags the matching call as
        // blocked.
        db.blockAddressDao().insertAll(new BlockedAddress(0L, "555-0202"));
        syncBoth();
        assertTrue(call("555-0202").isBlocked);
        UseCase.execute$default(new BlockAddressesSyncUseCase(blockList, calls, contacts), numbers("555-0202"), null, 2, null);
        assertTrue(db.blockAddressDao().getAll().isEmpty());
        assertFalse(call("555-0202").isBlocked);
        assertFalse(contact("Bob").blocked);
    }

    @Test
    public void contactSyncFillsTheTableThenCallsBack() {
        List<String> done = new ArrayList<>();
        // The callback runs after the sync finishes, so it sees both provider contacts in the
        // table.
        new ContactSyncUseCase(contacts).execute(Unit.INSTANCE, () -> {
            done.add(db.contactDao().getAll().size() + " contacts");
            return Unit.INSTANCE;
        });
        assertEquals(Collections.singletonList("2 contacts"), done);
        assertTrue(contact("Alice").starred);
    }

    @Test
    public void callLogSyncWaitsItsDelayThenLoadsTheLimitAfterClearing() {
        TestScheduler clock = new TestScheduler();
        // The sync's delay runs on the computation scheduler, so this TestScheduler decides when
        // it ends.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // A row with id 99 shows whether the table has been cleared. It must survive until the
        // delay ends.
        db.callLogDao().insertAll(new CallLogEntry(99, null, null, new ContactPhoto(null, null), "555-0999", null, null, 1, null, 1L, 0L, false, false));
        new CallLogSyncUseCase(calls).execute(new CallLogSyncUseCase.SyncParams(3L, 2, true));
        // With SyncParams(3, 2, true), row 99 is still first at 2 s. At 3 s the table holds only
        // the two newest calls, 11 and 12, and 99 is gone.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertEquals(99L, db.callLogDao().getAll().get(0).id);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        List<CallLogEntry> log = db.callLogDao().getAll();
        assertEquals(2, log.size());
        assertEquals(11L, log.get(0).id);
        assertEquals(12L, log.get(1).id);
    }
}
