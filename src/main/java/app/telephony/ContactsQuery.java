/*
 * Runs the app's content-provider queries for the call log, the contacts, a contact's phone
 * numbers, and a contact lookup by address. Each method first asks the permission source for the
 * permission it needs; when that is missing, it returns null without querying, so callers must
 * handle a null cursor. Any cursor that is returned is still open.
 */
package app.telephony;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

import app.manager.ProviderQueries;
import app.manager.RepositoryCache;

import s9.t7_2;

public final class ContactsQuery implements ProviderQueries {
    public final Context context;
    public final RepositoryCache permissionManager;

    public ContactsQuery(RepositoryCache permissionManager, Context context) {
        t7_2.l(permissionManager, "permissionManager");
        t7_2.l(context, "context");
        this.permissionManager = permissionManager;
        this.context = context;
    }

    @Override
    public final Cursor queryCallLog(long offset) {
        Cursor cursor;
        boolean hasCallLogPermission = permissionManager.hasCallLogPermission();
        if (hasCallLogPermission) {
            // The offset argument becomes the "limit" query parameter on the call-log URI, and
            // rows are sorted by date descending, newest first.
            cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI.buildUpon().appendQueryParameter("limit", String.valueOf(offset)).build(), new String[]{"_id", "lookup_uri", "name", "photo_id", "photo_uri", "number", "numbertype", "numberlabel", "type", "date", "duration"}, null, null, "date DESC");
        } else {
            cursor = null;
        }
        return cursor;
    }

    @Override
    public final Cursor queryContacts() {
        Cursor cursor;
        boolean hasContactsPermission = permissionManager.hasContactsPermission();
        if (hasContactsPermission) {
            // With no selection and no sort order, every contact comes back in provider order. The
            // projection matches queryContactByAddress, so both cursors can be read the same way.
            cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"_id", "lookup", "display_name", "photo_id", "photo_uri", "starred", "contact_last_updated_timestamp"}, null, null, null);
        } else {
            cursor = null;
        }
        return cursor;
    }

    @Override
    public final Cursor queryPhoneNumbers(long id) {
        Cursor cursor;
        boolean hasContactsPermission = permissionManager.hasContactsPermission();
        if (hasContactsPermission) {
            // Rows are filtered by contact_id, bound as a string argument; data1, data2 and data3
            // are the Phone number, type and label columns.
            cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"_id", "account_type_and_data_set", "data1", "data2", "data3"}, "contact_id = ?", new String[]{String.valueOf(id)}, null);
        } else {
            cursor = null;
        }
        return cursor;
    }

    @Override
    public final Cursor queryContactByAddress(String address) {
        Cursor cursor;
        t7_2.l(address, "address");
        boolean hasContactsPermission = permissionManager.hasContactsPermission();
        if (hasContactsPermission) {
            // The address is URI-encoded and appended to the contacts filter URI, so the provider
            // does the matching. For example, "+1 555" becomes "%2B1%20555".
            cursor = context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_FILTER_URI, Uri.encode(address)), new String[]{"_id", "lookup", "display_name", "photo_id", "photo_uri", "starred", "contact_last_updated_timestamp"}, null, null, null);
        } else {
            cursor = null;
        }
        return cursor;
    }
}
