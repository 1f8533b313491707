package app.calllog;

import app.callback.g0_2;
import app.callback.m_2;

import blocklist.BlockedAddress;

public final class BlockAddressInsertionAdapter extends m_2 {

    public BlockAddressInsertionAdapter(g0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // nullif turns an id of 0 into NULL. OR ABORT makes a constraint conflict abort the
        // statement.
        return "INSERT OR ABORT INTO `BlockAddresses` (`id`,`numberAddress`,`updatedAt`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void e(
            v1.f statement, Object entity) {
        BlockedAddress value =
                (BlockedAddress) entity;
        // Bind indexes are 1-based and follow the column list: id, numberAddress, updatedAt.
        statement.t(1, value.id);
        // A null address is bound with its own call instead of as a string.
        if (value.numberAddress == null) {
            statement.i(2);
        } else {
            statement.e(2, value.numberAddress);
        }
        statement.t(3, value.updatedAt);
    }
}
