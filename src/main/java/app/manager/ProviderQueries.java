/*
 * Declares four provider queries that return Cursors. The default methods are aliases forwarding
 * to queryPhoneNumbers or queryContactByAddress, so an implementation need only supply the four
 * abstract ones.
 */
package app.manager;

import android.database.Cursor;

/** Cursors over the call-log and contacts providers (implemented by app.telephony.ContactsQuery). */
public interface ProviderQueries {
    Cursor queryCallLog(long limit);

    Cursor queryContacts();

    Cursor queryPhoneNumbers(long contactId);

    Cursor queryContactByAddress(String address);

    default Cursor queryNumbers(long contactId) {
        return queryPhoneNumbers(contactId);
    }

    default Cursor queryByAddress(String address) {
        return queryContactByAddress(address);
    }

    default Cursor queryContact(String address) {
        return queryContactByAddress(address);
    }
}
