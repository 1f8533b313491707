/*
 * Reads and writes call log rows in the CallLogs table of a Room database, turning each row into a
 * CallLogEntry and back. The constructor builds an insert adapter, an update adapter and a shared
 * delete statement, all tied to the given database. The write methods run these inside a
 * transaction, so one failing row undoes the whole call. The read methods select rows by
 * descending date, look up each column index by name and copy the cursor values into new entries,
 * passing the photo column through the converter both ways. getAllLive wraps that same read in
 * LiveData that runs again whenever the table changes.
 */
package app.calllog;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.calllog.CallLogEntry;
import converter.ContextColors;

public final class CallLogDaoImpl implements ItemDao {

    /**
     * Every query, transaction and statement in this class goes through this database.
     */
    public final RoomDatabase database;
    /**
     * Turns an entry's photo into the text stored in the photo column on write, and turns that
     * text back into a photo on read.
     */
    public final ContextColors converter = new ContextColors();
    /**
     * Compiled once and reused by clearAll; releasing it after each use lets the next call get the
     * same compiled statement back.
     */
    public final ClearStatement clearStatement;

    /**
     * Used by insertAll; its bind method fills the thirteen insert placeholders from one entry.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Used by updateAll; it binds the same thirteen values, then the id again for the WHERE
     * clause.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * The anonymous adapters read the converter field, and field initialisers run before this
     * body, so converter is already set when they are built.
     */
    public CallLogDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;

        insertAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash, such as an id that already exists, fail with
                // an exception instead of replacing or skipping the row; the column order here
                // fixes the bind indices below.
                return "INSERT OR ABORT INTO `CallLogs` (`id`,`lookupKey`,`display`,`photo`,`numberAddress`,`numberType`,`numberLabel`,`type`,`location`,`date`,`duration`,`starred`,`blocked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object value) {
                // Placeholders count from 1 in the column order above, so index 1 is id and index
                // 13 is blocked; moving a column means renumbering every bind after it.
                CallLogEntry entry = (CallLogEntry) value;
                statement.bindLong(1, (long) entry.id);

                // NULL is bound explicitly because the statement is reused for each entry in a
                // batch, and a skipped index could keep the previous entry's value.
                if (entry.lookupKey == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entry.lookupKey);
                }

                if (entry.display() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entry.display());
                }

                // The photo has no null branch: the converter's result is always bound as text.
                statement.bindString(4, converter.toPhotoString(entry.photo));

                if (entry.numberAddress == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entry.numberAddress);
                }

                // numberType is boxed, so a null value stays NULL in the column instead of turning
                // into 0; the readers apply the same null check when they load it.
                if (entry.numberType == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entry.numberType.longValue());
                }

                if (entry.numberLabel == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entry.numberLabel);
                }

                // type, date and duration are primitives, so their columns are never bound as
                // NULL.
                statement.bindLong(8, (long) entry.type);

                if (entry.location == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entry.location);
                }

                statement.bindLong(10, entry.date);
                statement.bindLong(11, entry.duration);
                // Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
                statement.bindLong(12, (long) (entry.isFavorite ? 1 : 0));
                statement.bindLong(13, (long) (entry.isBlocked ? 1 : 0));
            }
        };

        AtomicBoolean release = new AtomicBoolean(false);
        updateAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // Sets every column, id included, on the row whose id matches; id is rewritten to
                // the value it is matched on, so a row never moves to a new key, and an id with no
                // row changes nothing without an error.
                return "UPDATE OR ABORT `CallLogs` SET `id` = ?,`lookupKey` = ?,`display` = ?,`photo` = ?,`numberAddress` = ?,`numberType` = ?,`numberLabel` = ?,`type` = ?,`location` = ?,`date` = ?,`duration` = ?,`starred` = ?,`blocked` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object value) {
                // Indices 1 to 13 match the insert binder one for one; only index 14 is new.
                CallLogEntry entry = (CallLogEntry) value;
                statement.bindLong(1, (long) entry.id);

                if (entry.lookupKey == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entry.lookupKey);
                }

                if (entry.display() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entry.display());
                }

                statement.bindString(4, converter.toPhotoString(entry.photo));

                if (entry.numberAddress == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entry.numberAddress);
                }

                if (entry.numberType == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entry.numberType.longValue());
                }

                if (entry.numberLabel == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entry.numberLabel);
                }

                statement.bindLong(8, (long) entry.type);

                if (entry.location == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entry.location);
                }

                statement.bindLong(10, entry.date);
                statement.bindLong(11, entry.duration);
                statement.bindLong(12, (long) (entry.isFavorite ? 1 : 0));
                statement.bindLong(13, (long) (entry.isBlocked ? 1 : 0));
                // Fills the WHERE placeholder, so each entry updates the stored row that has its
                // own id.
                statement.bindLong(14, (long) entry.id);
            }
        };

        clearStatement = new ClearStatement(roomDatabase);
    }

    @Override
    public final List<CallLogEntry> getAll() {
        // acquire takes a query object from Room's shared pool; 0 is the argument count, because
        // the SQL has no placeholders, and the finally below returns the object to the pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CallLogs ORDER BY date DESC", 0);
        // Room's check throws if this blocking read is called from inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();

        Cursor cursor = this.database.query(query);

        try {
            // Indices are looked up by name once, before the loop; a missing column throws instead
            // of reading the wrong field.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lookupKey = CursorUtil.getColumnIndexOrThrow(cursor, "lookupKey");
            int display = CursorUtil.getColumnIndexOrThrow(cursor, "display");
            int photo = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            int numberAddress = CursorUtil.getColumnIndexOrThrow(cursor, "numberAddress");
            int numberType = CursorUtil.getColumnIndexOrThrow(cursor, "numberType");
            int numberLabel = CursorUtil.getColumnIndexOrThrow(cursor, "numberLabel");
            int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int location = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            int date = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int duration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int starred = CursorUtil.getColumnIndexOrThrow(cursor, "starred");
            int blocked = CursorUtil.getColumnIndexOrThrow(cursor, "blocked");
            // The list is sized to the row count so it never has to grow; an empty table gives an
            // empty list, never null.
            ArrayList<CallLogEntry> tempList = new ArrayList<>(cursor.getCount());

            // The cursor starts before the first row, so the first moveToNext lands on row 0 and
            // the loop stops after the last row.
            while (cursor.moveToNext()) {
                long temp = cursor.getLong(id);
                String tempLookup = null;
                if (!cursor.isNull(lookupKey)) tempLookup = cursor.getString(lookupKey);

                String tempDisplay = null;
                if (!cursor.isNull(display)) tempDisplay = cursor.getString(display);

                String tempPhoto = null;
                if (!cursor.isNull(photo)) tempPhoto = cursor.getString(photo);

                String tempNumAddress = null;
                if (!cursor.isNull(numberAddress)) tempNumAddress = cursor.getString(numberAddress);

                // isNull is checked first because getInt on a NULL cell cannot report null, and a
                // real 0 would look the same.
                Integer tempNumType = null;
                if (!cursor.isNull(numberType)) tempNumType = cursor.getInt(numberType);

                String tempNumLabel = null;
                if (!cursor.isNull(numberLabel)) tempNumLabel = cursor.getString(numberLabel);

                int tempType = cursor.getInt(type);

                String tempLocation = null;
                if (!cursor.isNull(location)) tempLocation = cursor.getString(location);

                long tempDate = cursor.getLong(date);
                long tempDuration = cursor.getLong(duration);
                // Any nonzero stored value reads as true, so both 1 and 2 mean starred.
                boolean tempStarred = cursor.getInt(starred) != 0;
                boolean tempBlocked = cursor.getInt(blocked) != 0;

                // The arguments follow the table's column order; tempPhoto may be null and goes to
                // the converter as it is.
                CallLogEntry callLogTemp = new CallLogEntry(temp, tempLookup, tempDisplay,
                        converter.fromPhotoString(tempPhoto), tempNumAddress, tempNumType,
                        tempNumLabel, tempType, tempLocation, tempDate, tempDuration, tempStarred,
                        tempBlocked);

                tempList.add(callLogTemp);
            }

            return tempList;
        } finally {
            // This runs after success and after any exception, so the cursor is always closed and
            // the query always goes back to the pool.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final LiveData<List<CallLogEntry>> getAllLive() {
        // Acquired once, when the LiveData is built, and captured by the callable below rather
        // than taken again on each run.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CallLogs ORDER BY date DESC", 0);
        // The table-name array tells the invalidation tracker what to watch; each change to
        // CallLogs makes Room run the callable again and post the new list while the LiveData is
        // observed.
        return database.getInvalidationTracker().createLiveData(new String[]{"CallLogs"}, new Callable<List<CallLogEntry>>() {
            public final List<CallLogEntry> call() {
                // Each run opens a new cursor and closes it in the finally, while the captured
                // query stays alive for the next run.
                Cursor cursor = CallLogDaoImpl.this.database.query(query);

                try {
                    int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int lookupKey = CursorUtil.getColumnIndexOrThrow(cursor, "lookupKey");
                    int display = CursorUtil.getColumnIndexOrThrow(cursor, "display");
                    int photo = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
                    int numberAddress = CursorUtil.getColumnIndexOrThrow(cursor, "numberAddress");
                    int numberType = CursorUtil.getColumnIndexOrThrow(cursor, "numberType");
                    int numberLabel = CursorUtil.getColumnIndexOrThrow(cursor, "numberLabel");
                    int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int location = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                    int date = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int duration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int starred = CursorUtil.getColumnIndexOrThrow(cursor, "starred");
                    int blocked = CursorUtil.getColumnIndexOrThrow(cursor, "blocked");
                    ArrayList<CallLogEntry> tempList = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        long temp = cursor.getLong(id);

                        String tempLookupKey = null;
                        if (!cursor.isNull(lookupKey)) tempLookupKey = cursor.getString(lookupKey);

                        String tempDisplay = null;
                        if (!cursor.isNull(display)) tempDisplay = cursor.getString(display);

                        String tempPhoto = null;
                        if (!cursor.isNull(photo)) tempPhoto = cursor.getString(photo);

                        String tempNumAddress = null;
                        if (!cursor.isNull(numberAddress)) tempNumAddress = cursor.getString(numberAddress);

                        Integer tempNumType = null;
                        if (!cursor.isNull(numberType)) tempNumType = cursor.getInt(numberType);

                        String tempNumLabel = null;
                        if (!cursor.isNull(numberLabel)) tempNumLabel = cursor.getString(numberLabel);

                        int tempType = cursor.getInt(type);

                        String tempLocation = null;
                        if (!cursor.isNull(location)) tempLocation = cursor.getString(location);

                        long tempDate = cursor.getLong(date);
                        long tempDuration = cursor.getLong(duration);
                        boolean tempStarred = cursor.getInt(starred) != 0;
                        boolean tempBlocked = cursor.getInt(blocked) != 0;

                        CallLogEntry callLogTemp = new CallLogEntry(temp, tempLookupKey, tempDisplay,
                                converter.fromPhotoString(tempPhoto), tempNumAddress, tempNumType,
                                tempNumLabel, tempType, tempLocation, tempDate, tempDuration,
                                tempStarred, tempBlocked);

                        tempList.add(callLogTemp);
                    }

                    return tempList;
                } finally {
                    cursor.close();
                }
            }

            // The query is reused on every refresh, so it is only released when the callable is collected.
            public final void finalize() {
                query.release();
            }
        });
    }

    @Override
    public final void clearAll() {
        // The shared compiled DELETE is acquired before the transaction starts and released only
        // after it ends.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement sqlStatement = clearStatement.acquire();

        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back, so every row stays.
        database.beginTransaction();
        try {
            sqlStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction so the next clearAll reuses this compiled statement.
            clearStatement.release(sqlStatement);
        }
    }

    @Override
    public final List<Long> insertAll(CallLogEntry... callLogEntries) {
        database.assertNotSuspendingTransaction();

        database.beginTransaction();
        try {
            // Returns one row id per entry, in argument order, and an empty list when no entries
            // are given; a conflict on any entry throws, and rows inserted earlier in the same
            // call are rolled back with it.
            List<Long> ids = insertAdapter.insertAndReturnIdsList(callLogEntries);
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateAll(CallLogEntry... callLogEntries) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            // Runs the update once per entry and drops the changed-row count; an entry whose id
            // matches no row is skipped, while a constraint failure aborts and rolls back the
            // whole batch.
            updateAdapter.handleMultiple(callLogEntries);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    @Override
    public final CallLogEntry getFirst() {
        // This is the getAll ordering with LIMIT 1, so it returns the entry with the largest date;
        // among equal dates SQLite may return any one of them.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CallLogs ORDER BY date DESC LIMIT 1", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);

        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lookupKey = CursorUtil.getColumnIndexOrThrow(cursor, "lookupKey");
            int display = CursorUtil.getColumnIndexOrThrow(cursor, "display");
            int photo = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            int numberAddress = CursorUtil.getColumnIndexOrThrow(cursor, "numberAddress");
            int numberType = CursorUtil.getColumnIndexOrThrow(cursor, "numberType");
            int numberLabel = CursorUtil.getColumnIndexOrThrow(cursor, "numberLabel");
            int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int location = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            int date = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int duration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int starred = CursorUtil.getColumnIndexOrThrow(cursor, "starred");
            int blocked = CursorUtil.getColumnIndexOrThrow(cursor, "blocked");

            CallLogEntry callLogTemp = null;
            // moveToFirst is false on an empty table, so the method returns null instead of
            // throwing.
            if (cursor.moveToFirst()) {
                long temp = cursor.getLong(id);
                String tempLookup = null;
                if (!cursor.isNull(lookupKey)) tempLookup = cursor.getString(lookupKey);

                String tempDisplay = null;
                if (!cursor.isNull(display)) tempDisplay = cursor.getString(display);

                String tempPhoto = null;
                if (!cursor.isNull(photo)) tempPhoto = cursor.getString(photo);

                String tempNumAddress = null;
                if (!cursor.isNull(numberAddress)) tempNumAddress = cursor.getString(numberAddress);

                Integer tempNumType = null;
                if (!cursor.isNull(numberType)) tempNumType = cursor.getInt(numberType);

                String tempNumLabel = null;
                if (!cursor.isNull(numberLabel)) tempNumLabel = cursor.getString(numberLabel);

                int tempType = cursor.getInt(type);

                String tempLocation = null;
                if (!cursor.isNull(location)) tempLocation = cursor.getString(location);

                long tempDate = cursor.getLong(date);
                long tempDuration = cursor.getLong(duration);
                boolean tempStarred = cursor.getInt(starred) != 0;
                boolean tempBlocked = cursor.getInt(blocked) != 0;

                callLogTemp = new CallLogEntry(temp, tempLookup, tempDisplay,
                        converter.fromPhotoString(tempPhoto), tempNumAddress, tempNumType,
                        tempNumLabel, tempType, tempLocation, tempDate, tempDuration, tempStarred,
                        tempBlocked);
            }

            return callLogTemp;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
