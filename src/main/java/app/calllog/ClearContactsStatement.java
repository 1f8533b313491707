package app.calllog;

import app.callback.g0_2;
import app.callback.m0_2;

public final class ClearContactsStatement extends m0_2 {
    public ClearContactsStatement(g0_2 database) {
        super(database);
    }

    @Override
    public String c() {
        // With no WHERE clause, every Contacts row is removed.
        return "DELETE FROM Contacts";
    }
}
