/*
 * Data-access interface for blocked addresses: blocking and live reads of all rows, batch insert
 * returning row ids, and batch delete.
 */
package app.calllog;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.calllog.BlockedAddress;

public interface BlockAddressDao {

    List<BlockedAddress> getAll();

    LiveData<List<BlockedAddress>> getAllLive();

    List<Long> insertAll(BlockedAddress... addresses);

    void deleteAll(BlockedAddress... addresses);
}
