// Bridge: the Room DAOs call Room's CursorUtil.getColumnIndexOrThrow under this name; it hands on to
// androidx.room.util.CursorUtil.
package t1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    private b_2() {}

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
