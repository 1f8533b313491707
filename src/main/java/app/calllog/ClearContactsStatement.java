/*
 * Holds the shared SQL statement that deletes every row of the Contacts table, reused through
 * acquire and release.
 */
package app.calllog;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearContactsStatement extends SharedSQLiteStatement {
    public ClearContactsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM Contacts";
    }
}
