/*
 * Room insertion adapter that writes one BlockAddresses row per entity, binding id, numberAddress
 * and updatedAt in column order.
 */
package app.calllog;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.calllog.BlockedAddress;

public final class BlockAddressInsertionAdapter extends EntityInsertionAdapter {

    public BlockAddressInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite generates the id, and OR ABORT makes a
        // duplicate id fail the statement.
        return "INSERT OR ABORT INTO `BlockAddresses` (`id`,`numberAddress`,`updatedAt`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        BlockedAddress value =
                (BlockedAddress) entity;
        statement.bindLong(1, value.id);
        // A null address must be bound with bindNull, since bindString does not accept null.
        if (value.numberAddress == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.numberAddress);
        }
        statement.bindLong(3, value.updatedAt);
    }
}
