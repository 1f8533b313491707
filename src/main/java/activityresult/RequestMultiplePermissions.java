/*
 * Contract that requests several runtime permissions at once and reports a map from permission
 * name to granted flag. createIntent packs the names into a request Intent, parseResult pairs the
 * returned names with the returned grant codes by position, and getSynchronousResult skips the
 * launch when every requested permission is already held and answers with all-true.
 */
package activityresult;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import s9.t7_2;

public final class RequestMultiplePermissions
        extends ActivityResultContract {

    @Override
    public final Intent createIntent(
            Context context, Object input) {
        String[] permissions = (String[]) input;
        t7_2.l(context, "context");
        t7_2.l(permissions, "input");
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        t7_2.k(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override
    public final Object parseResult(
            int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; a cancelled request or a missing Intent yields an empty map
        // rather than a map of denials.
        if (resultCode == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra(
                    "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            // Names and codes are both needed for pairing, so if either extra is absent the result
            // is empty.
            if (intArrayExtra == null || stringArrayExtra == null) {
                return MapsKt.emptyMap();
            }
            ArrayList grantResults = new ArrayList(intArrayExtra.length);
            for (int i : intArrayExtra) {
                // A code of 0 is PackageManager.PERMISSION_GRANTED; any other code, such as -1 for
                // denied, becomes false.
                grantResults.add(i == 0);
            }
            ArrayList permissions = new ArrayList();
            int count = stringArrayExtra.length;
            int index = 0;
            while (index < count) {
                String value = stringArrayExtra[index];
                // Null entries in the names array are skipped.
                if (value != null) {
                    permissions.add(value);
                }
                index++;
            }
            Iterator permissionIterator = permissions.iterator();
            Iterator grantIterator = grantResults.iterator();
            // Sized to the smaller list, since pairing stops at the shorter one; both are
            // ArrayLists, so the fallback of 10 is not used.
            ArrayList pairs =
                    new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(permissions, 10),
                            CollectionsKt.collectionSizeOrDefault(grantResults, 10)));
            // Pairs by position and stops at the shorter list; e.g. names [A, B, C] with codes [0,
            // -1] give A=true, B=false, and C is dropped.
            while (permissionIterator.hasNext() && grantIterator.hasNext()) {
                Object permission = permissionIterator.next();
                Object granted = grantIterator.next();
                pairs.add(new Pair(permission, granted));
            }
            // A name returned twice keeps its last grant value; key order follows the returned
            // names.
            return MapsKt.toMap(pairs);
        } else {
            return MapsKt.emptyMap();
        }
    }

    @Override
    public final SynchronousResult getSynchronousResult(
            Context context, Object input) {
        String[] permissions = (String[]) input;
        boolean allGranted;
        t7_2.l(context, "context");
        t7_2.l(permissions, "input");

        // An empty request counts as fully granted, so it resolves at once with an empty map and
        // never launches.
        if (permissions.length == 0) {
            allGranted = true;
        } else {
            allGranted = true;
            for (String permission : permissions) {
                // The scan stops at the first permission not held.
                boolean granted = androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == 0;
                if (!granted) {
                    allGranted = false;
                    break;
                }
            }
        }
        // Null tells the caller to launch the request intent, since at least one permission is
        // missing.
        if (!allGranted) {
            return null;
        }
        if (permissions.length == 0) {
            Map emptyMap = MapsKt.emptyMap();
            return new SynchronousResult(emptyMap);
        } else {
            // mapCapacity sizes for the entry count under the load factor, then the floor of 16
            // applies; e.g. 3 names give 5, raised to 16.
            int capacity = MapsKt.mapCapacity(permissions.length);
            if (capacity < 16) {
                capacity = 16;
            }
            Map map = new LinkedHashMap(capacity);
            int count = permissions.length;
            int index = 0;
            while (index < count) {
                // Every requested permission maps to true, and a repeated name collapses into one
                // key.
                map.put(permissions[index], Boolean.TRUE);
                index++;
            }
            return new SynchronousResult(map);
        }
    }
}
