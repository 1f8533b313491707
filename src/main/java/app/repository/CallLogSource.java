/*
 * Declares the call-log repository's operations and maps generic names onto them: update marks
 * favourites, sync unmarks them, block marks blocked and delete unmarks blocked. Through these
 * defaults it satisfies CallLogStore.
 */
package app.repository;

import java.util.List;

import app.calllog.CallLogState;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/** The call-log repository (implemented by app.calls.CallLogRepository). */
public interface CallLogSource extends repository.CallLogRepository, CallLogStore {
    void markFavorite(List<String> numberAddresses);

    void unmarkFavorite(List<String> numberAddresses);

    void markBlocked(List<String> numberAddresses);

    void unmarkBlocked(List<String> numberAddresses);

    void loadCallLog(int limit, boolean clear);

    Subject<CallLogState> getState();

    Subject<CallLogState> getFilter();

    default void update(List<String> numberAddresses) {
        markFavorite(numberAddresses);
    }

    default void sync(List<String> numberAddresses) {
        unmarkFavorite(numberAddresses);
    }

    default void block(List<String> numberAddresses) {
        markBlocked(numberAddresses);
    }

    default void delete(List<String> numberAddresses) {
        unmarkBlocked(numberAddresses);
    }

    default void syncCallLog(int limit, boolean clear) {
        loadCallLog(limit, clear);
    }

    default BehaviorSubject<CallLogState> stateSubject() {
        // An implementation must return a BehaviorSubject from getState, or this cast and the one
        // in observeState throw ClassCastException.
        return (BehaviorSubject<CallLogState>) getState();
    }

    default BehaviorSubject<CallLogState> observeState() {
        return (BehaviorSubject<CallLogState>) getState();
    }

    default BehaviorSubject<CallLogState> syncStateSubject() {
        // Reads getFilter, not getState, so this observes a separate subject, which likewise must
        // be a BehaviorSubject.
        return (BehaviorSubject<CallLogState>) getFilter();
    }
}
