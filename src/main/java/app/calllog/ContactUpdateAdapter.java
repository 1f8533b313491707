/*
 * Writes every column of a ContactEntry back to the Contacts row with the same id. Room's
 * EntityDeletionOrUpdateAdapter runs this statement once for each entity passed to handleMultiple.
 * Binding matches the insertion adapter position for position, plus the id once more for the WHERE
 * clause.
 */
package app.calllog;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import app.contact.ContactEntry;
import converter.ContextColors;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContactUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    private final ContextColors converters;

    public ContactUpdateAdapter(RoomDatabase db, ContextColors converters) {
        super(db);
        this.converters = converters;
    }

    @Override
    public String createQuery() {
        // On a constraint failure, OR ABORT makes this statement throw and undoes it, and the
        // DAO's transaction then rolls back as well.
        return "UPDATE OR ABORT `Contacts` SET `id` = ?,`lookupKey` = ?,`display` = ?,`photo` = ?,`phones` = ?,`starred` = ?,`blocked` = ?,`lastUpdated` = ?,`numberCallLog` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object object) {
        final ContactEntry entity = (ContactEntry) object;
        statement.bindLong(1, entity.id);

        if (entity.lookupKey == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.lookupKey);
        }
        if (entity.getDisplay() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getDisplay());
        }
        final String _tmp = converters.fromPhoto(entity.photo);
        statement.bindString(4, _tmp);
        final String _tmp_1 = converters.fromPhones(entity.phones);
        statement.bindString(5, _tmp_1);
        // Same 1 or 0 encoding as the insertion adapter, so a row reads back the same after insert
        // or update.
        final int _tmp_2 = entity.starred == true ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.blocked == true ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        statement.bindLong(8, entity.lastUpdated);
        statement.bindLong(9, entity.numberCallLog);
        // Position 10 fills the WHERE id. Since position 1 sets id to the same value, the row
        // keeps its key. Example: an entry with id 42 gives SET id = 42 ... WHERE id = 42.
        statement.bindLong(10, entity.id);
    }
}
