/*
 * Reads and writes ContactEntry rows of the Contacts table through Room. getAll copies rows out of
 * a cursor at once, and observeAll, observeFiltered and observeStarred wrap the same row mapping
 * in LiveData that Room's invalidation tracker re-runs whenever Contacts changes. insert, update
 * and deleteAll each run inside one transaction, through the insertion adapter, the update adapter
 * and the shared clear statement built in the constructor. One converters instance serves both the
 * readers here and the adapters, so photo and phone text is encoded and decoded by the same
 * object.
 */
package app.calllog;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.contact.ContactEntry;
import app.contact.ContactPhoto;
import converter.ContextColors;

import t1.b_2;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContactDaoImpl implements CallLogQueryDao {
    /**
     * Handed to both adapters in the constructor, so the text bind writes through fromPhoto and
     * fromPhones is read back by toPhoto and toPhones on this same instance.
     */
    public final ContextColors converters = new ContextColors();
    public final RoomDatabase database;
    public final ContactInsertionAdapter insertionAdapter;

    public final ContactUpdateAdapter updateAdapter;
    public final ClearContactsStatement clearStatement;

    public ContactDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The adapters and the clear statement are all built on the same database whose
        // transactions the write methods begin and end.
        this.insertionAdapter = new ContactInsertionAdapter(roomDatabase, converters);
        new AtomicBoolean(false);
        this.updateAdapter = new ContactUpdateAdapter(roomDatabase, converters);
        this.clearStatement = new ClearContactsStatement(roomDatabase);
    }

    @Override
    public List<ContactEntry> getAll() {
        // The query has no placeholders, so it is acquired with 0 arguments; it goes back to
        // Room's pool in the finally below once every row is copied out.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Contacts", 0);
        // The same check comes before every synchronous read or write in this class, ahead of
        // opening the cursor or transaction.
        database.assertNotSuspendingTransaction();

        final Cursor cursor = database.query(query);
        try {
            final int phonesIndex;
            final int starredIndex;
            final int blockedIndex;
            final int lastUpdatedIndex;
            final int numberCallLogIndex;
            // The nine ints set here are the positions later passed to the cursor getters, so they
            // are found once per query rather than once per row.
            final int idIndex = b_2.a(cursor, "id");
            final int lookupKeyIndex = b_2.a(cursor, "lookupKey");
            final int displayIndex = b_2.a(cursor, "display");
            final int photoIndex = b_2.a(cursor, "photo");
            phonesIndex = b_2.a(cursor, "phones");
            starredIndex = b_2.a(cursor, "starred");
            blockedIndex = b_2.a(cursor, "blocked");
            lastUpdatedIndex = b_2.a(cursor, "lastUpdated");
            numberCallLogIndex = b_2.a(cursor, "numberCallLog");

            // Sized to the row count up front; an empty table never enters the loop and yields an
            // empty list.
            final List<ContactEntry> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long currentId = cursor.getLong(idIndex);
                final String currentLookupKey;
                // Only the four text columns are null-checked; id, starred, blocked, lastUpdated
                // and numberCallLog are read directly.
                if (cursor.isNull(lookupKeyIndex)) {
                    currentLookupKey = null;
                } else {
                    currentLookupKey = cursor.getString(lookupKeyIndex);
                }
                final String currentDisplay;
                if (cursor.isNull(displayIndex)) {
                    currentDisplay = null;
                } else {
                    currentDisplay = cursor.getString(displayIndex);
                }
                final String _tmp;
                if (cursor.isNull(photoIndex)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(photoIndex);
                }
                // Photo and phones are stored as text, and the shared converters turn that text,
                // or null, back into objects, undoing what the adapters wrote.
                final ContactPhoto currentPhoto = converters.toPhoto(_tmp);
                final String _tmp_1;
                if (cursor.isNull(phonesIndex)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getString(phonesIndex);
                }
                final ArrayList currentPhones = converters.toPhones(_tmp_1);
                final boolean currentStarred;
                final int _tmp_2 = cursor.getInt(starredIndex);
                // Stored as an integer: 0 maps to false and any other value, such as 1 or 2, maps
                // to true.
                currentStarred = _tmp_2 != 0;
                final boolean currentBlocked;
                final int _tmp_3 = cursor.getInt(blockedIndex);
                currentBlocked = _tmp_3 != 0;
                final long currentLastUpdated = cursor.getLong(lastUpdatedIndex);
                final ContactEntry _item = new ContactEntry(currentId, currentLookupKey, currentDisplay, currentPhoto, currentPhones, currentStarred, currentBlocked, currentLastUpdated);
                // numberCallLog is not a constructor argument, so it is set on the entry after it
                // is built.
                _item.numberCallLog = cursor.getInt(numberCallLogIndex);
                result.add(_item);
            }
            return result;
        } finally {
            // Both steps run even when mapping a row throws: the cursor is closed first, then the
            // query is handed back to Room's pool.
            cursor.close();
            query.release();
        }
    }

    @Override
    public LiveData<List<ContactEntry>> observeAll() {
        // Ascending by display; in SQLite, rows whose display is NULL sort before all others.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Contacts ORDER BY display ASC", 0);
        // The LiveData runs call() again each time the Contacts table is invalidated, as after
        // insert, update or deleteAll, while it has observers.
        return database.getInvalidationTracker().createLiveData(new String[]{"Contacts"}, new Callable<List<ContactEntry>>() {
            @Override
            public List<ContactEntry> call() {
                // Every run opens a new cursor over the same query object, so only the cursor is
                // closed at the end of a run.
                final Cursor cursor = database.query(query);
                try {
                    final int phonesIndex;
                    final int starredIndex;
                    final int blockedIndex;
                    final int lastUpdatedIndex;
                    final int numberCallLogIndex;
                    // Positions are looked up again on each run, because each run has its own
                    // cursor.
                    final int idIndex = b_2.a(cursor, "id");
                    final int lookupKeyIndex = b_2.a(cursor, "lookupKey");
                    final int displayIndex = b_2.a(cursor, "display");
                    final int photoIndex = b_2.a(cursor, "photo");
                    phonesIndex = b_2.a(cursor, "phones");
                    starredIndex = b_2.a(cursor, "starred");
                    blockedIndex = b_2.a(cursor, "blocked");
                    lastUpdatedIndex = b_2.a(cursor, "lastUpdated");
                    numberCallLogIndex = b_2.a(cursor, "numberCallLog");

                    final List<ContactEntry> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long currentId = cursor.getLong(idIndex);
                        final String currentLookupKey;
                        if (cursor.isNull(lookupKeyIndex)) {
                            currentLookupKey = null;
                        } else {
                            currentLookupKey = cursor.getString(lookupKeyIndex);
                        }
                        final String currentDisplay;
                        if (cursor.isNull(displayIndex)) {
                            currentDisplay = null;
                        } else {
                            currentDisplay = cursor.getString(displayIndex);
                        }
                        final String _tmp;
                        if (cursor.isNull(photoIndex)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getString(photoIndex);
                        }
                        // Same conversion as getAll: the converter receives the raw text, or null
                        // when the column is NULL.
                        final ContactPhoto currentPhoto = converters.toPhoto(_tmp);
                        final String _tmp_1;
                        if (cursor.isNull(phonesIndex)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getString(phonesIndex);
                        }
                        final ArrayList currentPhones = converters.toPhones(_tmp_1);
                        final boolean currentStarred;
                        final int _tmp_2 = cursor.getInt(starredIndex);
                        currentStarred = _tmp_2 != 0;
                        final boolean currentBlocked;
                        final int _tmp_3 = cursor.getInt(blockedIndex);
                        currentBlocked = _tmp_3 != 0;
                        final long currentLastUpdated = cursor.getLong(lastUpdatedIndex);
                        final ContactEntry _item = new ContactEntry(currentId, currentLookupKey, currentDisplay, currentPhoto, currentPhones, currentStarred, currentBlocked, currentLastUpdated);
                        _item.numberCallLog = cursor.getInt(numberCallLogIndex);
                        result.add(_item);
                    }
                    return result;
                } finally {
                    // The query is not released here, since the next invalidation runs it again.
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    /**
     * Removes every contact in one transaction; observers of the LiveData methods get a fresh
     * query once the table is invalidated.
     */
    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is taken before the transaction opens and handed back in finally, even
        // when executeUpdateDelete() throws.
        final SupportSQLiteStatement stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
            // setTransactionSuccessful() needs a normal return; endTransaction() always runs.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // Ending without setTransactionSuccessful() rolls the delete back; release then
            // returns the shared statement for later reuse.
            database.endTransaction();
            clearStatement.release(stmt);
        }
    }

    /**
     * Yields at most limit contacts whose starred flag equals the argument, highest numberCallLog
     * first. Example: starred true and limit 3 over starred rows with counts 9, 4, 7 and 1 yields
     * the rows with 9, 7 and 4. Rows with equal counts come back in no set order.
     */
    @Override
    public LiveData<List<ContactEntry>> observeFiltered(boolean starred, int limit) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Contacts WHERE starred = ? ORDER BY numberCallLog DESC LIMIT ?", 2);
        // Arguments are bound once at the 1-based positions of the two ? marks, and the same
        // values are reused on every re-run.
        int _argIndex = 1;
        query.bindLong(_argIndex, starred ? 1L : 0L);
        int _argIndex1 = 2;
        // A limit of 0 gives an empty list; SQLite treats a negative LIMIT as no limit, so every
        // matching row comes back.
        query.bindLong(_argIndex1, limit);
        // The whole Contacts table is observed, so a change to a row outside the filter still
        // triggers a full re-query.
        return database.getInvalidationTracker().createLiveData(new String[]{"Contacts"}, new Callable<List<ContactEntry>>() {
            @Override
            public List<ContactEntry> call() {
                final Cursor cursor = database.query(query);
                try {
                    final int phonesIndex;
                    final int starredIndex;
                    final int blockedIndex;
                    final int lastUpdatedIndex;
                    final int numberCallLogIndex;
                    final int idIndex = b_2.a(cursor, "id");
                    final int lookupKeyIndex = b_2.a(cursor, "lookupKey");
                    final int displayIndex = b_2.a(cursor, "display");
                    final int photoIndex = b_2.a(cursor, "photo");
                    phonesIndex = b_2.a(cursor, "phones");
                    starredIndex = b_2.a(cursor, "starred");
                    blockedIndex = b_2.a(cursor, "blocked");
                    lastUpdatedIndex = b_2.a(cursor, "lastUpdated");
                    numberCallLogIndex = b_2.a(cursor, "numberCallLog");

                    final List<ContactEntry> result = new ArrayList<>(cursor.getCount());
                    // Each run rebuilds every entry from scratch; entries from an earlier run are
                    // never reused.
                    while (cursor.moveToNext()) {
                        final long currentId = cursor.getLong(idIndex);
                        final String currentLookupKey;
                        if (cursor.isNull(lookupKeyIndex)) {
                            currentLookupKey = null;
                        } else {
                            currentLookupKey = cursor.getString(lookupKeyIndex);
                        }
                        final String currentDisplay;
                        if (cursor.isNull(displayIndex)) {
                            currentDisplay = null;
                        } else {
                            currentDisplay = cursor.getString(displayIndex);
                        }
                        final String _tmp;
                        if (cursor.isNull(photoIndex)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getString(photoIndex);
                        }
                        final ContactPhoto currentPhoto = converters.toPhoto(_tmp);
                        final String _tmp_1;
                        if (cursor.isNull(phonesIndex)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getString(phonesIndex);
                        }
                        final ArrayList currentPhones = converters.toPhones(_tmp_1);
                        final boolean currentStarred;
                        final int _tmp_2 = cursor.getInt(starredIndex);
                        currentStarred = _tmp_2 != 0;
                        final boolean currentBlocked;
                        final int _tmp_3 = cursor.getInt(blockedIndex);
                        currentBlocked = _tmp_3 != 0;
                        final long currentLastUpdated = cursor.getLong(lastUpdatedIndex);
                        final ContactEntry _item = new ContactEntry(currentId, currentLookupKey, currentDisplay, currentPhoto, currentPhones, currentStarred, currentBlocked, currentLastUpdated);
                        _item.numberCallLog = cursor.getInt(numberCallLogIndex);
                        result.add(_item);
                    }
                    return result;
                } finally {
                    // Only the cursor is closed; the bound query stays alive for the next
                    // invalidation.
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // Returned to the pool only at finalization, with its two bound arguments.
                query.release();
            }
        });
    }

    /**
     * Every entry's row, matched by its id, is written in one transaction, so either all updates
     * are kept or none. An id matching no row changes nothing and raises no error.
     */
    @Override
    public void update(ContactEntry... contactEntryArr) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A throw skips setTransactionSuccessful() and propagates after endTransaction().
            updateAdapter.handleMultiple(contactEntryArr);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insert(ContactEntry... contactEntries) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Ids return after setTransactionSuccessful(); an abort throws instead, so no partial
            // list is ever returned.
            List<Long> insertedIds = insertionAdapter.insertAndReturnIdsList(contactEntries);
            database.setTransactionSuccessful();
            return insertedIds;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Like observeFiltered without ordering or a limit: every contact whose starred flag matches,
     * in whatever order SQLite returns them.
     */
    @Override
    public LiveData<List<ContactEntry>> observeStarred(boolean starred) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Contacts WHERE starred = ?", 1);
        int _argIndex = 1;
        // true binds 1 and false binds 0, the same encoding the adapters use when storing the
        // flag.
        query.bindLong(_argIndex, starred ? 1L : 0L);
        return database.getInvalidationTracker().createLiveData(new String[]{"Contacts"}, new Callable<List<ContactEntry>>() {
            @Override
            public List<ContactEntry> call() {
                final Cursor cursor = database.query(query);
                try {
                    final int phonesIndex;
                    final int starredIndex;
                    final int blockedIndex;
                    final int lastUpdatedIndex;
                    final int numberCallLogIndex;
                    final int idIndex = b_2.a(cursor, "id");
                    final int lookupKeyIndex = b_2.a(cursor, "lookupKey");
                    final int displayIndex = b_2.a(cursor, "display");
                    final int photoIndex = b_2.a(cursor, "photo");
                    phonesIndex = b_2.a(cursor, "phones");
                    starredIndex = b_2.a(cursor, "starred");
                    blockedIndex = b_2.a(cursor, "blocked");
                    lastUpdatedIndex = b_2.a(cursor, "lastUpdated");
                    numberCallLogIndex = b_2.a(cursor, "numberCallLog");

                    final List<ContactEntry> result = new ArrayList<>(cursor.getCount());
                    // An empty match leaves the loop unentered, so observers receive an empty list
                    // rather than null.
                    while (cursor.moveToNext()) {
                        final long currentId = cursor.getLong(idIndex);
                        final String currentLookupKey;
                        if (cursor.isNull(lookupKeyIndex)) {
                            currentLookupKey = null;
                        } else {
                            currentLookupKey = cursor.getString(lookupKeyIndex);
                        }
                        final String currentDisplay;
                        if (cursor.isNull(displayIndex)) {
                            currentDisplay = null;
                        } else {
                            currentDisplay = cursor.getString(displayIndex);
                        }
                        final String _tmp;
                        if (cursor.isNull(photoIndex)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getString(photoIndex);
                        }
                        final ContactPhoto currentPhoto = converters.toPhoto(_tmp);
                        final String _tmp_1;
                        if (cursor.isNull(phonesIndex)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getString(phonesIndex);
                        }
                        final ArrayList currentPhones = converters.toPhones(_tmp_1);
                        final boolean currentStarred;
                        final int _tmp_2 = cursor.getInt(starredIndex);
                        currentStarred = _tmp_2 != 0;
                        final boolean currentBlocked;
                        final int _tmp_3 = cursor.getInt(blockedIndex);
                        currentBlocked = _tmp_3 != 0;
                        final long currentLastUpdated = cursor.getLong(lastUpdatedIndex);
                        final ContactEntry _item = new ContactEntry(currentId, currentLookupKey, currentDisplay, currentPhoto, currentPhones, currentStarred, currentBlocked, currentLastUpdated);
                        _item.numberCallLog = cursor.getInt(numberCallLogIndex);
                        result.add(_item);
                    }
                    return result;
                } finally {
                    // The cursor closes after each run; the query lives until the Callable below
                    // is finalized.
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // Hands the bound query back to Room's pool once this Callable is no longer
                // referenced.
                query.release();
            }
        });
    }
}
