/*
 * Declares the two bulk operations on stored contacts, each taking a list of phone numbers.
 */
package app.repository;

import java.util.List;

/** The name the use cases hold the contact repository under; app.repository.ContactSource extends it. */
public interface ContactStore {
    void update(List<String> numbers);

    void block(List<String> numbers);
}
