/*
 * Opens PermissionActivity and presses setAsDefault, which starts a request for a result with
 * request code 1. The test marks the dialer role as held and answers that request with RESULT_OK.
 * It then expects MainActivity to be started and the permission screen to finish.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.permission.PermissionActivity;

/** Permission screen: asks to become the default dialer, then syncs and opens main. */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {

    @Test
    public void setAsDefaultAsksForTheDialerRoleAndOpensMainOnceHeld() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        activity.findViewById(R.id.setAsDefault).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // receiveResult below answers this same request intent, so the activity gets the result
        // under this request code.
        assertEquals(1, request.requestCode);

        // The role is held before the result arrives, because the activity decides what to do by
        // checking the role after RESULT_OK.
        shadowOf(activity.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        // Idling runs the work posted after the result, including the start of MainActivity.
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric hands started intents back newest first: main, then the role request.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
