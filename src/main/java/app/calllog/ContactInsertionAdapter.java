/*
 * Binds a ContactEntry to a nine-column INSERT OR ABORT into Contacts. Room's
 * EntityInsertionAdapter prepares createQuery, calls bind once for each entity and runs the
 * insert. Booleans are stored as 1 or 0, and photo and phones as text from the shared converters.
 */
package app.calllog;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import app.contact.ContactEntry;
import converter.ContextColors;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContactInsertionAdapter extends EntityInsertionAdapter {
    private final ContextColors converters;

    public ContactInsertionAdapter(RoomDatabase database, ContextColors converters) {
        super(database);
        this.converters = converters;
    }

    @Override
    public String createQuery() {
        // Placeholder order fixes the bind positions, 1 for id through 9 for numberCallLog; adding
        // a column means changing the column list, the marks and bind together.
        return "INSERT OR ABORT INTO `Contacts` (`id`,`lookupKey`,`display`,`photo`,`phones`,`starred`,`blocked`,`lastUpdated`,`numberCallLog`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object object) {
        final ContactEntry entity = (ContactEntry) object;
        statement.bindLong(1, entity.id);

        // lookupKey and display are the only fields bound as NULL when missing; photo and phones
        // always go through bindString.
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
        // true is stored as 1 and false as 0, which the DAO's readers undo with a != 0 test.
        final int _tmp_2 = entity.starred == true ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.blocked == true ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        statement.bindLong(8, entity.lastUpdated);
        statement.bindLong(9, entity.numberCallLog);
    }
}
