/*
 * Exercises the multiple-permission contract from three sides: the request intent it builds, how
 * it turns a returned intent into a name-to-granted map, and when it can answer without launching
 * anything. Robolectric supplies the application context and a shadow that grants permissions, so
 * each test runs without a device.
 */
package library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import activityresult.ActivityResultContract;
import activityresult.RequestMultiplePermissions;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {

    @Test
    public void permissionResultsPairEachNameWithItsGrantInOrder() {
        RequestMultiplePermissions contract = new RequestMultiplePermissions();
        Context context = RuntimeEnvironment.getApplication();
        String[] asked = {Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE};

        // createIntent packs the asked names into the request in their given order; the assertions
        // pin the action string and the extra key that parseResult later reads back.
        Intent request = contract.createIntent(context, asked);
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", request.getAction());
        assertArrayEquals(asked, request.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS"));

        // The answer carries the same name array plus a parallel grant array, where 0 means
        // granted and -1 denied, so READ_CONTACTS maps to true and CALL_PHONE to false.
        Intent answer = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", asked)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {0, -1});
        // A LinkedHashMap keeps the expectation in the asked order for readability; map equality
        // ignores order.
        Map<String, Boolean> expected = new LinkedHashMap<>();
        expected.put(Manifest.permission.READ_CONTACTS, true);
        expected.put(Manifest.permission.CALL_PHONE, false);
        assertEquals(expected, contract.parseResult(Activity.RESULT_OK, answer));
        // a cancelled request or a missing answer gives no grants
        assertEquals(Collections.emptyMap(), contract.parseResult(Activity.RESULT_CANCELED, answer));
        assertEquals(Collections.emptyMap(), contract.parseResult(Activity.RESULT_OK, null));
    }

    @Test
    public void grantedPermissionsAnswerAtOnceAndMissingOnesLaunch() {
        RequestMultiplePermissions contract = new RequestMultiplePermissions();
        Application context = RuntimeEnvironment.getApplication();
        // The same name is asked twice, so a granted answer collapses to a single map entry.
        String[] asked = {Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CONTACTS};

        // Nothing is granted yet, so null signals that the request must actually be launched.
        assertNull(contract.getSynchronousResult(context, asked));

        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS);
        ActivityResultContract.SynchronousResult result = contract.getSynchronousResult(context, asked);
        assertEquals(Collections.singletonMap(Manifest.permission.READ_CONTACTS, true), result.value);
        // An empty request needs no launch and gives an empty map rather than null.
        assertEquals(Collections.emptyMap(), contract.getSynchronousResult(context, new String[0]).value);
    }
}
