/*
 * Declares the contact repository's operations and maps generic names onto them: update adds
 * favourites, sync removes them, block and delete block and unblock, and getContact finds by
 * address. Its state is a Subject of CallLogState.
 */
package app.repository;

import java.util.List;

import app.calllog.CallLogState;
import app.contact.ContactEntry;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/** The contact repository (implemented by app.calls.ContactSync). */
public interface ContactSource extends repository.ContactRepository, ContactStore {
    Subject<CallLogState> getState();

    void syncContacts();

    ContactEntry findContact(String address);

    void blockContacts(List<String> numbers);

    void unblockContacts(List<String> numbers);

    void addFavorites(List<String> numbers);

    void removeFavorites(List<String> numbers);

    default void update(List<String> numbers) {
        addFavorites(numbers);
    }

    default void sync(List<String> numbers) {
        removeFavorites(numbers);
    }

    default void block(List<String> numbers) {
        blockContacts(numbers);
    }

    default void delete(List<String> numbers) {
        unblockContacts(numbers);
    }

    default ContactEntry getContact(String address) {
        return findContact(address);
    }

    default BehaviorSubject<CallLogState> observeContacts() {
        // getState must return a BehaviorSubject, or this cast and the one in stateSubject throw
        // ClassCastException.
        return (BehaviorSubject<CallLogState>) getState();
    }

    default BehaviorSubject<CallLogState> stateSubject() {
        return (BehaviorSubject<CallLogState>) getState();
    }
}
