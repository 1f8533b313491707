package app.calllog;

import app.callback.g0_2;
import app.callback.m_2;

import entity.ContactEntry;
import converter.ContextColors;

import v1.f;

public final class ContactInsertionAdapter extends m_2 {
    private final ContextColors converters;

    public ContactInsertionAdapter(g0_2 database, ContextColors converters) {
        super(database);
        this.converters = converters;
    }

    @Override
    public String c() {
        // With OR ABORT, a row that breaks a unique or primary key constraint makes the statement
        // fail rather than replace the existing row.
        return "INSERT OR ABORT INTO `Contacts` (`id`,`lookupKey`,`display`,`photo`,`phones`,`starred`,`blocked`,`lastUpdated`,`numberCallLog`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void e(f statement, Object object) {
        final ContactEntry entity = (ContactEntry) object;
        statement.t(1, entity.id);

        if (entity.lookupKey == null) {
            statement.i(2);
        } else {
            statement.e(2, entity.lookupKey);
        }
        if (entity.getDisplay() == null) {
            statement.i(3);
        } else {
            statement.e(3, entity.getDisplay());
        }
        final String _tmp = converters.fromPhoto(entity.photo);
        statement.e(4, _tmp);
        final String _tmp_1 = converters.fromPhones(entity.phones);
        statement.e(5, _tmp_1);
        // Booleans are stored as 1 or 0, which the DAO readers turn back into true for any nonzero
        // value.
        final int _tmp_2 = entity.starred == true ? 1 : 0;
        statement.t(6, _tmp_2);
        final int _tmp_3 = entity.blocked == true ? 1 : 0;
        statement.t(7, _tmp_3);
        statement.t(8, entity.lastUpdated);
        statement.t(9, entity.numberCallLog);
    }
}
