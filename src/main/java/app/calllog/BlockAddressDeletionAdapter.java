package app.calllog;

import app.callback.g0_2;
import app.callback.l_2;

import blocklist.BlockedAddress;

public final class BlockAddressDeletionAdapter extends l_2 {

    public BlockAddressDeletionAdapter(g0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Rows are matched on id alone.
        return "DELETE FROM `BlockAddresses` WHERE `id` = ?";
    }

    @Override
    public final void e(
            v1.f statement, Object entity) {
        // Only the id of the passed entity is bound. Its other fields have no effect on which row
        // is deleted.
        statement.t(1, ((BlockedAddress) entity).id);
    }
}
