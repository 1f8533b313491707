/*
 * Room deletion adapter that removes BlockAddresses rows by primary key: each entity's id is bound
 * to the single placeholder, so no other field affects matching.
 */
package app.calllog;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.calllog.BlockedAddress;

public final class BlockAddressDeletionAdapter extends EntityDeletionOrUpdateAdapter {

    public BlockAddressDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `BlockAddresses` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        statement.bindLong(1, ((BlockedAddress) entity).id);
    }
}
