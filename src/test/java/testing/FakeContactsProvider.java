/*
 * Holds contacts and their phone rows in two static lists: install empties them and addContact
 * fills them. query picks rows by the uri's path segments, and the rows become a cursor through
 * toCursor, which the call-log fake also uses. update only rewrites the starred value, which tests
 * read back through starred. Selection strings and sort orders are never parsed.
 */
package testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A contacts provider for tests: contacts with phone numbers that a test adds through the static
 * helpers. It answers Contacts.CONTENT_URI, Phone.CONTENT_URI ("contact_id = ?"),
 * Contacts.CONTENT_FILTER_URI/<number> and updates of "starred" on Contacts.CONTENT_URI ("_id= ?").
 */
public class FakeContactsProvider extends ContentProvider {
    static final List<Map<String, Object>> CONTACTS = new ArrayList<>();
    /**
     * A phone row points to its contact through contact_id, which equals the contact's _id.
     */
    static final List<Map<String, Object>> PHONES = new ArrayList<>();

    /** Registers the provider under the contacts authority and forgets earlier rows. */
    public static void install() {
        CONTACTS.clear();
        PHONES.clear();
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
    }

    /** Adds a contact (lookup key "lookup-" + id) with the given numbers, all of type mobile. */
    public static void addContact(long id, String name, boolean starred, String... numbers) {
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("_id", id);
        contact.put("lookup", "lookup-" + id);
        contact.put("display_name", name);
        contact.put("photo_id", 0L);
        contact.put("photo_uri", null);
        // Stored as text. update writes String.valueOf of the new integer, so starred gives back
        // the same text form.
        contact.put("starred", starred ? "1" : "0");
        // Grows with the id, so contact 5 gets 1005.
        contact.put("contact_last_updated_timestamp", 1000L + id);
        CONTACTS.add(contact);
        for (String number : numbers) {
            Map<String, Object> phone = new LinkedHashMap<>();
            // Built from the contact id and the number of phone rows so far: contact 3, added when
            // 2 phone rows exist, gets 302 and 303 for two numbers.
            phone.put("_id", id * 100 + PHONES.size());
            phone.put("contact_id", id);
            phone.put("account_type_and_data_set", "local");
            // data1, data2 and data3 are the column names behind Phone.NUMBER, Phone.TYPE and
            // Phone.LABEL.
            phone.put("data1", number);
            phone.put("data2", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
            phone.put("data3", null);
            PHONES.add(phone);
        }
    }

    /** The starred value the provider holds now for a contact ("1" or "0"). */
    public static String starred(long id) {
        for (Map<String, Object> contact : CONTACTS) {
            if (((Long) contact.get("_id")) == id) {
                return (String) contact.get("starred");
            }
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The segments are data/phones for Phone.CONTENT_URI and contacts for
        // Contacts.CONTENT_URI. A filter uri gives contacts/filter/<number>, and getPathSegments
        // decodes the number.
        List<String> segments = uri.getPathSegments();
        List<Map<String, Object>> rows = new ArrayList<>();
        if (segments.size() >= 2 && segments.get(0).equals("data") && segments.get(1).equals("phones")) {
            for (Map<String, Object> phone : PHONES) {
                // Null selectionArgs returns every phone row. Otherwise only the first argument
                // counts, compared as text with contact_id.
                if (selectionArgs == null || String.valueOf(phone.get("contact_id")).equals(selectionArgs[0])) {
                    rows.add(phone);
                }
            }
        } else if (segments.size() >= 3 && segments.get(1).equals("filter")) {
            String wanted = segments.get(2);
            for (Map<String, Object> contact : CONTACTS) {
                for (Map<String, Object> phone : PHONES) {
                    // PhoneNumberUtils.compare matches numbers loosely, ignoring formatting such
                    // as dashes. The break adds each contact once, even when several of its
                    // numbers match.
                    if (phone.get("contact_id").equals(contact.get("_id"))
                            && PhoneNumberUtils.compare((String) phone.get("data1"), wanted)) {
                        rows.add(contact);
                        break;
                    }
                }
            }
        } else if (segments.size() == 1 && segments.get(0).equals("contacts")) {
            rows.addAll(CONTACTS);
        } else {
            // Any other uri gives a null cursor.
            return null;
        }
        return toCursor(projection, rows);
    }

    /**
     * Builds one cursor row per map, with columns in projection order. The projection must not be
     * null, since its length sizes each row.
     */
    static Cursor toCursor(String[] projection, List<Map<String, Object>> rows) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        for (Map<String, Object> contact : CONTACTS) {
            // The uri and the selection text are ignored. Every contact whose _id, as text, equals
            // the first argument is changed, and their count is returned: starred 1 for id 4
            // stores "1" and returns 1.
            if (String.valueOf(contact.get("_id")).equals(selectionArgs[0])) {
                contact.put("starred", String.valueOf(values.getAsInteger("starred")));
                count++;
            }
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
