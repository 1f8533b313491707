/*
 * Serves call rows from memory to code that queries the call-log authority. install registers the
 * class and empties the shared static list, and addCall appends one map per call. Every query
 * works on a copy of that list and hands the chosen rows to FakeContactsProvider.toCursor.
 * Selection and sort order are never read, and writes through the resolver change nothing.
 */
package testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A call-log provider for tests: calls a test adds through {@link #addCall}, answered newest first
 * and cut to the uri's "limit" parameter.
 */
public class FakeCallLogProvider extends ContentProvider {
    /**
     * Static and shared by every instance, so rows stay across tests until the next install.
     */
    static final List<Map<String, Object>> CALLS = new ArrayList<>();

    /** Registers the provider under the call-log authority and forgets earlier calls. */
    public static void install() {
        CALLS.clear();
        Robolectric.setupContentProvider(FakeCallLogProvider.class, CallLog.AUTHORITY);
    }

    /** Adds a call; type is CallLog.Calls.INCOMING_TYPE, OUTGOING_TYPE or MISSED_TYPE. */
    public static void addCall(long id, String number, String cachedName, int type, long date, long duration) {
        Map<String, Object> call = new LinkedHashMap<>();
        // Keys are column names. toCursor copies only the keys named in the projection, and a
        // projected name with no key gives null.
        call.put("_id", id);
        call.put("lookup_uri", null);
        call.put("name", cachedName);
        call.put("photo_id", 0L);
        call.put("photo_uri", null);
        call.put("number", number);
        call.put("numbertype", 2);
        call.put("numberlabel", null);
        call.put("type", type);
        call.put("date", date);
        call.put("duration", duration);
        CALLS.add(call);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<Map<String, Object>> rows = new ArrayList<>(CALLS);
        // The comparator is reversed, so dates 100, 300, 200 come out as 300, 200, 100. List.sort
        // is stable, so calls with equal dates keep the order they were added in.
        rows.sort((a, b) -> Long.compare((Long) b.get("date"), (Long) a.get("date")));
        String limit = uri.getQueryParameter("limit");
        // With no limit every row is kept; a limit of 2 over three rows keeps the two newest. A
        // limit that is not an integer throws NumberFormatException.
        if (limit != null && rows.size() > Integer.parseInt(limit)) {
            rows = rows.subList(0, Integer.parseInt(limit));
        }
        return FakeContactsProvider.toCursor(projection, rows);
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
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
