/*
 * Declares reads, live observations, batch writes and a delete-all for contact entries, including
 * live lists filtered by starred state and a limit.
 */
package app.calllog;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.contact.ContactEntry;

public interface CallLogQueryDao {
    List<ContactEntry> getAll();

    LiveData<List<ContactEntry>> observeAll();

    LiveData<List<ContactEntry>> observeStarred(boolean starred);

    void update(ContactEntry... contacts);

    void deleteAll();

    List<Long> insert(ContactEntry... contacts);

    LiveData<List<ContactEntry>> observeFiltered(boolean starred, int limit);
}
