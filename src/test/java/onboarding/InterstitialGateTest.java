/*
 * Turns ads on for App and calls Navigator.maybeShowInterstitial from a started TutorialActivity
 * with a callback that counts its runs. After one second of looper time the test expects the
 * callback to have run exactly once, dialerSettings not to be added and openState to be 0.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.Navigator;
import kotlin.Unit;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.tutorial.TutorialActivity;

/** The interstitial gate with ads on: without a fill the loading dialog closes and the target runs once. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialGateTest {

    @Test
    public void noFillClosesTheLoadingDialogAndRunsTheTargetOnce() {
        App app = App.getInstance();
        app.adsEnabled = true;
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        AtomicInteger opened = new AtomicInteger();

        // The Kotlin function type needs a Unit result, so the Java lambda returns Unit.INSTANCE.
        Navigator.maybeShowInterstitial(activity, () -> {
            opened.incrementAndGet();
            return Unit.INSTANCE;
        });
        // One second of looper time lets the failed load report back and the loading dialog close
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(1, opened.get());
        assertFalse(app.dialerSettings.isAdded());
        assertEquals(0, app.openState);
    }
}
