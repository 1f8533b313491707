/*
 * Room-backed implementation of the blocked-address DAO over the BlockAddresses table. Both reads
 * map each cursor row to a BlockedAddress built from id and numberAddress, with updatedAt set
 * afterwards. getAll queries once on the calling thread, while getAllLive wraps the same mapping
 * in a LiveData that the invalidation tracker reruns whenever the table changes, newest updatedAt
 * first. Writes hand the entities to one of two adapters, each holding its own prepared SQL, and
 * are reused across calls.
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

import app.calllog.BlockedAddress;

/**
 * Every write runs inside database.beginTransaction()/setTransactionSuccessful()/endTransaction().
 * Reads close their cursor in a finally block.
 */
public final class BlockAddressDaoImpl implements BlockAddressDao {

    public final RoomDatabase database;
    /**
     * Binds each entity to an INSERT OR ABORT and returns the generated row ids.
     */
    public final BlockAddressInsertionAdapter
            insertionAdapter;
    /**
     * Deletes rows by id only; other fields of the passed entities are ignored.
     */
    public final BlockAddressDeletionAdapter
            deletionAdapter;

    public BlockAddressDaoImpl(
            RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new BlockAddressInsertionAdapter(database);
        this.deletionAdapter = new BlockAddressDeletionAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public final List<BlockedAddress> getAll() {
        // The pooled query takes zero bind arguments and must be released after use, which the
        // finally below does.
        final RoomSQLiteQuery sql =
                RoomSQLiteQuery.acquire(
                        "SELECT * FROM BlockAddresses", 0);
        // Room rejects this blocking call when made from inside a suspending coroutine
        // transaction.
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor =
                this.database.query(sql);
        try {
            // Column positions are resolved once before the loop rather than per row.
            final int idIndex =
                    t1.b_2.a(cursor, "id");
            final int numberAddressIndex =
                    t1.b_2.a(cursor, "numberAddress");
            final int updatedAtIndex =
                    t1.b_2.a(cursor, "updatedAt");
            // Presized to the row count; an empty table gives an empty list, not null.
            final List
                    result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final long id =
                        cursor.getLong(idIndex);
                // A NULL column stays null in the entity.
                final String numberAddress =
                        cursor.isNull(numberAddressIndex) ? null
                                : cursor.getString(numberAddressIndex);
                final BlockedAddress
                        item = new BlockedAddress(
                        id, numberAddress);
                // updatedAt is not a constructor argument, so it is set on the built object.
                item.updatedAt = cursor.getLong(updatedAtIndex);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            sql.release();
        }
    }

    @Override
    public final LiveData<List<BlockedAddress>>
    getAllLive() {
        final RoomSQLiteQuery sql =
                RoomSQLiteQuery.acquire(
                        "SELECT * FROM BlockAddresses ORDER BY updatedAt DESC", 0);
        // The callable reruns on Room's query executor whenever the BlockAddresses table is
        // invalidated while the LiveData has active observers.
        return this.database.getInvalidationTracker().createLiveData(new String[]
                        {"BlockAddresses"}, new Callable() {
            @Override
            public final Object call() {
                // Each rerun reuses the same query object, so only the cursor is closed per run.
                final Cursor cursor =
                        database.query(sql);
                try {
                    final int idIndex =
                            t1.b_2.a(cursor, "id");
                    final int numberAddressIndex =
                            t1.b_2.a(cursor, "numberAddress");
                    final int updatedAtIndex =
                            t1.b_2.a(cursor, "updatedAt");
                    final List
                            result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long id =
                                cursor.getLong(idIndex);
                        final String numberAddress =
                                cursor.isNull(numberAddressIndex) ? null
                                        : cursor.getString(numberAddressIndex);
                        final BlockedAddress
                                item = new BlockedAddress(
                                id, numberAddress);
                        item.updatedAt = cursor.getLong(updatedAtIndex);
                        result.add(item);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // The query is released only when this callable is finalized, because every
                // refresh of the LiveData needs it again.
                sql.release();
            }
        });
    }

    @Override
    public final List<Long> insertAll(BlockedAddress... addresses) {
        // All inserts share one transaction: if any row aborts, the exception skips
        // setTransactionSuccessful and endTransaction rolls back the rows already inserted in the
        // batch. Ids come back in the order of the given entities.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List<Long> result =
                    this.insertionAdapter.insertAndReturnIdsList(addresses);
            // setTransactionSuccessful() runs only if the adapter returns; endTransaction() in the
            // finally always runs.
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAll(BlockedAddress... addresses) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // An id not present in the table deletes nothing and does not throw.
            this.deletionAdapter.handleMultiple(addresses);
            // As in insertAll, a throw skips setTransactionSuccessful() but not endTransaction().
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
