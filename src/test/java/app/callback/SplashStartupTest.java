/*
 * Checks that the splash screen moves on exactly five seconds after ContactListCallback code 3
 * starts its consent step. RxJava's computation scheduler is replaced by a TestScheduler, so time
 * passes only when the test advances it. The main looper is drained after each step so that posted
 * work runs before the assertions.
 */
package app.callback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import kotlin.Unit;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;

/** Splash 5 s fallback timer, started with the consent step by ContactListCallback(splash, 3). */
@RunWith(RobolectricTestRunner.class)
public class SplashStartupTest {
    private final TestScheduler scheduler = new TestScheduler();

    @After
    public void tearDown() {
        // Restores the default scheduler handlers so the replacement does not carry into other
        // tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void theSplashMovesOnFiveSecondsAfterTheConsentStep() {
        // Set before the activity is built, so any computation-scheduler timer created afterwards
        // runs on the virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        new ContactListCallback(activity, 3).accept(Unit.INSTANCE);
        // The remote-config route is posted to the main looper: let it run, then undo its routing
        // so only the timer may move on in this test.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getStartupState().completed = false;

        // At 4 of the 5 seconds the state must still be incomplete. The following second crosses
        // the threshold and must complete it.
        scheduler.advanceTimeBy(4, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getStartupState().completed);

        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getStartupState().completed);
    }
}
