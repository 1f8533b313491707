/*
 * Adds and removes numbers on the stored block list through BlockAddressDao. Each operation reads
 * the whole list once, then checks every given address against it, using
 * ContextHelper.isSameNumber rather than plain string equality as the match test.
 */
package app.telephony;

import java.util.List;

import app.calllog.BlockAddressDao;
import app.manager.BlockList;
import app.calllog.BlockedAddress;
import app.helper.ContextHelper;

import s9.t7_2;

public final class BlockListManager implements BlockList {
    public final ContextHelper phoneNumberUtils;
    public final BlockAddressDao blockAddressDao;

    public BlockListManager(BlockAddressDao blockAddressDao, ContextHelper phoneNumberUtils) {
        t7_2.l(blockAddressDao, "blockAddressDao");
        t7_2.l(phoneNumberUtils, "phoneNumberUtils");
        this.blockAddressDao = blockAddressDao;
        this.phoneNumberUtils = phoneNumberUtils;
    }

    @Override
    public final void block(String... addresses) {
        t7_2.l(addresses, "addresses");
        // Read once before the loop, so the duplicate check sees only rows that existed before
        // this call; an address passed twice in one call is checked against the same snapshot both
        // times.
        List<BlockedAddress> blockedAddresses = blockAddressDao.getAll();
        for (String s : addresses) {
            // Only insert numbers that are not already on the block list
            boolean isNotBlocked = true;
            for (BlockedAddress blockedAddress : blockedAddresses) {
                if (phoneNumberUtils.isSameNumber(blockedAddress.address, s)) {
                    isNotBlocked = false;
                    break;
                }
            }
            if (isNotBlocked) {
                blockAddressDao.insertAll(new BlockedAddress(0L, s));
            }
        }
    }

    @Override
    public final void unblock(String... addresses) {
        t7_2.l(addresses, "addresses");
        Iterable<BlockedAddress> blockedAddresses = blockAddressDao.getAll();
        for (String s : addresses) {
            BlockedAddress blockedAddress = null;
            // The search stops at the first stored row that matches. Only that row is deleted, and
            // any other stored row matching the same number stays.
            for (BlockedAddress candidate : blockedAddresses) {
                if (phoneNumberUtils.isSameNumber(candidate.address, s)) {
                    blockedAddress = candidate;
                    break;
                }
            }
            if (blockedAddress != null) {
                blockAddressDao.deleteAll(blockedAddress);
            }
        }
    }
}
