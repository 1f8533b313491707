/*
 * Builds entity rows for the list tests with fixed defaults, so each test only states the id,
 * name, number and kind it cares about.
 */
package lists;

import android.provider.CallLog;

import app.calllog.BlockedAddress;
import app.calllog.CallLogEntry;
import app.contact.ContactEntry;
import app.contact.ContactNumber;
import app.contact.ContactPhoto;

import java.util.ArrayList;

/** Rows for the list screens' tables, as the sync would write them. */
final class ListData {
    private ListData() {
    }

    static ContactEntry contact(long id, String name, String number, boolean starred) {
        ArrayList<ContactNumber> phones = new ArrayList<>();
        phones.add(new ContactNumber(id, name, number, 2, null));
        // The lookup key is "key" plus the id, e.g. "key1" for id 1. RecentsTabTest repeats that
        // key on a call to tie the call to the same contact.
        return new ContactEntry(id, "key" + id, name, new ContactPhoto(null, null), phones, starred, false, 0L);
    }

    static CallLogEntry call(long id, String lookupKey, String name, String number, int type) {
        // The value 1_000L * id grows with the id, e.g. 3000 for id 3, so rows compared on it keep
        // the order of their ids.
        return new CallLogEntry(id, lookupKey, name, new ContactPhoto(null, null), number, 2, null, type,
                null, 1_000L * id, 30L, false, false);
    }

    static CallLogEntry missed(long id, String number) {
        return call(id, null, null, number, CallLog.Calls.MISSED_TYPE);
    }

    static BlockedAddress blocked(long id, String number) {
        return new BlockedAddress(id, number);
    }
}
