/*
 * Checks that DialerIntents.call hands the typed text to the telecom service whole, including the
 * '#'. setUp takes the intents object from a set-up MainActivity and idles the main looper before
 * any test calls it.
 */
package mainsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.telecom.TelecomManager;
import app.dialer.DialerIntents;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/** DialerIntents places a typed code whole: a '#' does not cut the number. */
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
    }

    @Test
    public void placesCallsWithTheHashKept() {
        intents.call("*123#");
        TelecomManager telecom = (TelecomManager) app.getSystemService(Context.TELECOM_SERVICE);
        // getOnlyOutgoingCall requires exactly one placed call. Comparing the scheme-specific part
        // checks only the number, not the tel: scheme.
        Uri address = shadowOf(telecom).getOnlyOutgoingCall().address;
        assertEquals("*123#", address.getSchemeSpecificPart());
    }
}
