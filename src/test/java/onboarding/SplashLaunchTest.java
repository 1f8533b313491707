/*
 * Points the computation scheduler at a TestScheduler and runs main-thread Rx work inline.
 * launch() then drives the splash startup: the 1 s debounce, then consent, ads and remote config
 * on the main looper. The first test reads where the splash routes as the stored flags change: no
 * language gives Language, language but no tutorial gives Tutorial, both give Main. The second
 * test fires the 5 s fallback before the main looper ever runs and expects one route, with nothing
 * more once consent and remote config finish later.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.language.LanguageActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.tutorial.TutorialActivity;

/**
 * Launch: the splash gathers consent, initialises ads and fetches remote config (all stand-ins),
 * then routes on once: Language, Tutorial or Main.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashLaunchTest {
    /**
     * The 1 s debounce and the 5 s fallback timer advance only when the tests move this clock.
     */
    private final TestScheduler scheduler = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resetting stops these handlers from affecting other test classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Runs the startup path: the 1 s debounce, then consent, ads and remote config on the main looper. */
    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moving the clock 1 s releases the debounced resume; the following idle runs the consent,
        // ads and remote-config callbacks queued on the main looper.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static String next(SplashActivity splash) {
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // Returns null when the splash started nothing, which the second test uses to show that no
        // second route happened.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchGoesToLanguageAndReturningUserToMain() {
        SplashActivity first = launch();
        assertEquals(LanguageActivity.class.getName(), next(first));
        assertTrue(first.isFinishing());

        // The prefs persist between launches in the same test, so each launch sees the flags set
        // before it.
        App.getInstance().prefs.isConfigLanguage.set(Boolean.TRUE);
        SplashActivity second = launch();
        assertEquals(TutorialActivity.class.getName(), next(second));

        App.getInstance().prefs.isTutorialAccepted.set(Boolean.TRUE);
        // With both isConfigLanguage and isTutorialAccepted set, the splash skips language and
        // tutorial and goes to Main.
        SplashActivity returning = launch();
        assertEquals(MainActivity.class.getName(), next(returning));
        assertTrue(returning.isFinishing());
    }

    @Test
    public void theFiveSecondFallbackRoutesOnceAndRemoteConfigDoesNotRouteAgain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The debounced resume starts the 5 s timer; consent and remote config wait on the main looper.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        // These 5 s fire the fallback while consent and remote config are still waiting on the
        // main looper, so the route comes from the timer alone.
        scheduler.advanceTimeBy(5, TimeUnit.SECONDS);
        // completed is set once the fallback has routed.
        assertTrue(splash.getStartupState().completed);
        assertEquals(LanguageActivity.class.getName(), next(splash));

        shadowOf(Looper.getMainLooper()).idle();
        // Draining the looper and moving 10 s more gives the remote-config and timer paths a
        // chance to route again; the null next start shows they do not.
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next(splash));
    }
}
