package mainsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.dialer.DialerIntents;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.LsActionView;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.LsKeypadView;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/** The intents callers get from DialerIntents, and the dial-pad widgets' attributes (NonSwipeViewPagerTest has the pager). */
@RunWith(RobolectricTestRunner.class)
public class DialerIntentsTest {
    @Rule
    public final MainScreenRule screen = new MainScreenRule();

    private Application app;
    private DialerIntents intents;

    @Before
    public void setUp() {
        app = screen.app;
        // The instance the app's object graph hands to its screens.
        intents = Robolectric.buildActivity(MainActivity.class).setup().get().getNavigator();
        MainScreenRule.idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the start-up started
        }
    }

    @Test
    public void placesCallsWithTheHashKeptAndTheSpeakerOff() {
        intents.call("*123#");
        TelecomManager telecom = (TelecomManager) app.getSystemService(Context.TELECOM_SERVICE);
        Uri address = shadowOf(telecom).getOnlyOutgoingCall().address;
        assertEquals("*123#", address.getSchemeSpecificPart());
        assertFalse(shadowOf(telecom).getOnlyOutgoingCall().extras.getBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, true));
    }

    @Test
    public void buildsSmsContactAndVideoCallIntents() {
        intents.message("555");
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:555"), sms.getData());
        assertTrue((sms.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        intents.add("555");
        Intent contact = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, contact.getAction());
        assertEquals(Uri.parse("tel:555"), contact.getData());

        intents.callNumber("555");
        Intent video = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.apps.tachyon.action.CALL", video.getAction());
        assertEquals(Uri.parse("tel:555"), video.getData());
    }

    @Test
    public void asksForTheDialerRoleWithRequestCodeOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        intents.requestDefaultDialer(activity);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        assertEquals(app.getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_DIALER).getAction(),
                request.intent.getAction());
    }

    @Test
    public void widgetsFollowTheirAttributes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LsKeypadView key = new LsKeypadView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.number, "2").addAttribute(R.attr.letter, "ABC").build());
        assertEquals("2", key.getNumber());
        assertEquals("ABC", ((TextView) key.findViewById(R.id.textLetter)).getText().toString());

        LsActionView action = new LsActionView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.checked, "true").addAttribute(R.attr.icon, "@drawable/ic_star").build());
        assertTrue(action.getChecked());
        assertFalse(action.getActive());
        assertEquals(Integer.valueOf(R.drawable.ic_star), action.icon);
    }
}
