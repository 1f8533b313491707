/*
 * The first test enables app-open and full-screen ads, starts TutorialActivity and expects App to
 * start OpenAdActivity. While that activity lives, appOpenEnabled is false; it finishes without an
 * ad, and destroying it turns the flag back on. The second test starts a splash-config load first
 * and expects a fresh OpenAdActivity to finish, since that load is still running.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import kotlin.Unit;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.openad.OpenAdActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.tutorial.TutorialActivity;

/** Open ad on return to the foreground: App starts OpenAdActivity, which asks for an ad and finishes. */
@RunWith(RobolectricTestRunner.class)
public class OpenAdScreenTest {

    @Test
    public void returningToTheForegroundShowsTheOpenAdScreenWhichFinishesWithoutAnAd() {
        App app = App.getInstance();
        app.appOpenEnabled = true;
        // Both flags are turned on before the activity starts, so App reacts when the activity
        // comes to the foreground.
        app.fullScreenEnabled = true;
        TutorialActivity screen = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // Idling runs the foreground callback that starts OpenAdActivity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(OpenAdActivity.class.getName(), started.getComponent().getClassName());

        // The intent App started is passed back in, so the activity sees what App put in it.
        ActivityController<OpenAdActivity> controller = Robolectric.buildActivity(OpenAdActivity.class, started).setup();
        // While the screen is open, the flag is off, so a further return to the foreground cannot
        // start a second OpenAdActivity.
        assertFalse(app.appOpenEnabled);
        // The stand-in reports no fill for the unit and for its fallback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        // The flag comes back on only on destroy, not on finish.
        assertTrue(app.appOpenEnabled);
    }

    @Test
    public void theOpenAdScreenFinishesWhenAnEarlierLoadIsStillRunning() {
        TutorialActivity screen = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // The callback ignores its result, and the load is left running when OpenAdActivity
        // starts.
        App.getInstance().getSplashConfig().loadAd(screen, loaded -> Unit.INSTANCE);

        ActivityController<OpenAdActivity> controller = Robolectric.buildActivity(OpenAdActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(controller.get().isFinishing());
    }
}
