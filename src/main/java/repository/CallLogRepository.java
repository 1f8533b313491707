/*
 * Sync and delete take lists of numbers, while syncCallLog takes a limit and a clear flag.
 */
package repository;

import java.util.List;

/** The name the use cases hold the call-log repository under; app.repository.CallLogSource extends it. */
public interface CallLogRepository {
    void sync(List<String> numberAddresses);

    void delete(List<String> numberAddresses);

    void syncCallLog(int limit, boolean clear);
}
