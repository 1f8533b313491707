package app.calllog;

import app.callback.g0_2;
import app.callback.l_2;

import entity.ContactEntry;
import converter.ContextColors;

import v1.f;

public final class ContactUpdateAdapter extends l_2 {
    private final ContextColors converters;

    public ContactUpdateAdapter(g0_2 db, ContextColors converters) {
        super(db);
        this.converters = converters;
    }

    @Override
    public String c() {
        // id is both set and matched, so the row keeps its id. Binding 10 repeats the value of
        // binding 1.
        return "UPDATE OR ABORT `Contacts` SET `id` = ?,`lookupKey` = ?,`display` = ?,`photo` = ?,`phones` = ?,`starred` = ?,`blocked` = ?,`lastUpdated` = ?,`numberCallLog` = ? WHERE `id` = ?";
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
        final int _tmp_2 = entity.starred == true ? 1 : 0;
        statement.t(6, _tmp_2);
        final int _tmp_3 = entity.blocked == true ? 1 : 0;
        statement.t(7, _tmp_3);
        statement.t(8, entity.lastUpdated);
        statement.t(9, entity.numberCallLog);
        statement.t(10, entity.id);
    }
}
