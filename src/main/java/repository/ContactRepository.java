/*
 * Full sync takes no arguments, while the list forms act only on the numbers given.
 */
package repository;

import java.util.List;

/** The name the use cases hold the contact repository under; app.repository.ContactSource extends it. */
public interface ContactRepository {
    void syncContacts();

    void sync(List<String> numbers);

    void delete(List<String> numbers);
}
