/*
 * Data-access interface for call-log entries: full and live reads, clearing, batch insert
 * returning ids, batch update, and a single-entry read.
 */
package app.calllog;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.calllog.CallLogEntry;

public interface ItemDao {

    List<CallLogEntry> getAll();

    LiveData<List<CallLogEntry>> getAllLive();

    void clearAll();

    List<Long> insertAll(CallLogEntry... entries);

    void updateAll(CallLogEntry... entries);

    CallLogEntry getFirst();
}
