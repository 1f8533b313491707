/*
 * Exercises AppDatabase's contact, call-log and block-address DAOs on an in-memory Room database,
 * plus one file-backed database reopened under the same name. Helpers build rows with fixed extra
 * fields and read the current value of a LiveData query. Each test checks inserts, the order or
 * filter a query applies, updates and clearing.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.calllog.BlockedAddress;
import app.calllog.CallLogEntry;
import app.contact.ContactEntry;
import app.contact.ContactNumber;
import app.contact.ContactPhoto;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.data.db.AppDatabase;
import testing.InstantTasks;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private Context context;
    private AppDatabase db;

    @Before
    public void setUp() {
        InstantTasks.install();
        context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
        InstantTasks.uninstall();
    }

    /**
     * Each number becomes a ContactNumber whose id is ten times the contact id. The photo id is 7
     * and the photo URI ends in the contact id, which the read-back checks.
     */
    static ContactEntry contact(long id, String name, boolean starred, int calls, String... numbers) {
        ArrayList<ContactNumber> phones = new ArrayList<>();
        for (String number : numbers) {
            phones.add(new ContactNumber(id * 10, "local", number, 2, null));
        }
        ContactEntry entry = new ContactEntry(id, "lookup-" + id, name, new ContactPhoto(7L, "content://photo/" + id), phones, starred, false, 5L);
        entry.numberCallLog = calls;
        return entry;
    }

    /**
     * Only id, number and date vary. Type is 1, duration 30 and both flags false, so the ordering
     * checks depend on date alone.
     */
    static CallLogEntry call(long id, String number, long date) {
        return new CallLogEntry(id, null, null, new ContactPhoto(null, null), number, null, null, 1, null, date, 30L, false, false);
    }

    /**
     * Returns the last value delivered while observeForever registers the observer. If nothing was
     * delivered, seen is empty and the get throws IndexOutOfBoundsException.
     */
    static <T> T value(LiveData<T> live) {
        List<T> seen = new ArrayList<>();
        live.observeForever(seen::add);
        return seen.get(seen.size() - 1);
    }

    @Test
    public void contactsTableReadsWritesAndFilters() {
        // Inserted as Bob, Alice, Carol. getAll is expected to keep that order, so index 1 is
        // Alice, while observeAll puts Alice first.
        db.contactDao().insert(contact(1, "Bob", false, 3, "555-0101"), contact(2, "Alice", true, 9, "555-0102", "555-0103"), contact(3, "Carol", true, 1, "555-0104"));
        List<ContactEntry> all = db.contactDao().getAll();
        assertEquals(3, all.size());
        ContactEntry alice = all.get(1);
        assertEquals("Alice", alice.getDisplay());
        assertEquals(Arrays.asList("555-0102", "555-0103"), Arrays.asList(alice.phones.get(0).number, alice.phones.get(1).number));
        assertEquals("content://photo/2", alice.photo.photoUri);
        assertEquals(9, alice.numberCallLog);

        List<ContactEntry> sorted = value(db.contactDao().observeAll());
        assertEquals("Alice", sorted.get(0).getDisplay());
        // Alice and Carol are starred, so 2. observeFiltered(true, 1) is expected to return one
        // row, Alice; she and Carol differ in call count, 9 against 1.
        assertEquals(2, value(db.contactDao().observeStarred(true)).size());
        List<ContactEntry> top = value(db.contactDao().observeFiltered(true, 1));
        assertEquals(1, top.size());
        assertEquals("Alice", top.get(0).getDisplay());

        // update() rewrites the given rows
        alice.blocked = true;
        db.contactDao().update(alice);
        assertTrue(db.contactDao().getAll().get(1).blocked);
        db.contactDao().deleteAll();
        assertTrue(db.contactDao().getAll().isEmpty());
    }

    @Test
    public void callLogsTableReadsWritesAndClears() {
        assertNull(db.callLogDao().getFirst());
        // Dates 100, 300 and 200 come back as ids 2, 3, 1, so the live query puts the latest date
        // first and getFirst returns the row dated 300.
        db.callLogDao().insertAll(call(1, "555-0101", 100), call(2, "555-0102", 300), call(3, "555-0103", 200));
        List<CallLogEntry> live = value(db.callLogDao().getAllLive());
        assertEquals(Arrays.asList(2L, 3L, 1L), Arrays.asList(live.get(0).id, live.get(1).id, live.get(2).id));
        CallLogEntry first = db.callLogDao().getFirst();
        assertEquals("555-0102", first.numberAddress);
        assertNull(first.numberType);

        first.isFavorite = true;
        first.isBlocked = true;
        db.callLogDao().updateAll(first);
        CallLogEntry updated = db.callLogDao().getAll().get(0);
        assertTrue(updated.isFavorite);
        assertTrue(updated.isBlocked);
        // The second row from getAll must keep its false flag, showing that updateAll changed only
        // the entry passed to it.
        assertFalse(db.callLogDao().getAll().get(1).isFavorite);

        db.callLogDao().clearAll();
        assertTrue(db.itemDao().getAll().isEmpty());
    }

    @Test
    public void blockAddressesNewestFirstAndDeleteById() {
        BlockedAddress older = new BlockedAddress(0L, "555-0101");
        older.updatedAt = 10;
        BlockedAddress newer = new BlockedAddress(0L, "555-0102");
        newer.updatedAt = 20;
        // The ids passed are 0, and the fresh table hands out keys 1 and 2 in insert order.
        List<Long> ids = db.blockAddressDao().insertAll(older, newer);
        assertEquals(Arrays.asList(1L, 2L), ids);
        // updatedAt 20 beats 10, so 555-0102 comes first in the live list.
        List<BlockedAddress> live = value(db.blockAddressDao().getAllLive());
        assertEquals("555-0102", live.get(0).numberAddress);
        // The row is matched by primary key alone: id 1 removes 555-0101 although the number given
        // differs.
        db.blockAddressDao().deleteAll(new BlockedAddress(1L, "ignored"));
        List<BlockedAddress> left = db.blockAddressDao().getAll();
        assertEquals(1, left.size());
        assertEquals(20, left.get(0).updatedAt);
    }

    @Test
    public void fileDatabaseReopensWithTheSameSchema() {
        // A named database lives in a file, so a second builder with the same name reads the row
        // written before the first was closed.
        AppDatabase first = Room.databaseBuilder(context, AppDatabase.class, "reopen.db").allowMainThreadQueries().build();
        first.blockAddressDao().insertAll(new BlockedAddress(0L, "555-0199"));
        first.close();
        AppDatabase second = Room.databaseBuilder(context, AppDatabase.class, "reopen.db").allowMainThreadQueries().build();
        assertEquals("555-0199", second.blockAddressDao().getAll().get(0).numberAddress);
        second.close();
    }
}
