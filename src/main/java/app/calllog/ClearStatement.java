/*
 * Holds one reusable compiled statement that deletes every row from CallLogs.
 */
package app.calllog;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearStatement extends SharedSQLiteStatement {
    public ClearStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM CallLogs";
    }
}
