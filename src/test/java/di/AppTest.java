/*
 * Checks the wiring of the application class that Robolectric builds from the manifest. The app
 * registers itself as the shared instance, and its component hands out one object per singleton
 * provider. Activities and fragments must receive those same objects. Further tests show that a
 * started activity takes its locale from the saved language preference, and that returning to the
 * foreground opens OpenAdActivity once both ad flags are on.
 */
package di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.contacts.ui.ContactsFragment;
import app.dialer.SingletonComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.blockManager.BlockActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.openad.OpenAdActivity;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appFromTheManifestHandsOutOneInstancePerSingleton() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Both static accessors must return the very application Robolectric created, not a second
        // instance.
        assertSame(app, App.getInstance());
        assertSame(app, App.Companion.getInstance());
        assertNotNull(app.prefs);
        assertTrue(app.firstLaunch);
        assertEquals("2", app.configVersion);

        // The component is cached, so a second call returns the same object. Each provider below
        // must hand out one instance however often it is asked.
        SingletonComponent component = (SingletonComponent) app.generatedComponent();
        assertSame(component, app.generatedComponent());
        assertSame(app.prefs, component.appPreferencesProvider.get());
        assertSame(component.appDatabaseProvider.get(), component.appDatabaseProvider.get());
        assertSame(component.adsHelperProvider.get(), component.adsHelperProvider.get());
        assertSame(component.primaryDaoProvider.get(), component.primaryDaoProvider.get());
        // The context provider hands out the application itself.
        assertSame(app, component.contextProvider.get());
    }

    @Test
    public void activityAndFragmentReceiveTheirFields() {
        // setup() takes the activity through creation and resume, and by then its fields must
        // already be filled from the component.
        BlockActivity activity = Robolectric.buildActivity(BlockActivity.class).setup().get();
        SingletonComponent component = (SingletonComponent) App.getInstance().generatedComponent();
        assertSame(App.getInstance().prefs, activity.prefs);
        assertSame(component.primaryDaoProvider.get(), activity.blockAddressDao);
        assertNotNull(activity.blockAddressAdapter);

        ContactsFragment fragment = new ContactsFragment();
        // commitNow attaches the fragment synchronously, so its fields are filled before the
        // asserts without idling the looper.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "contacts").commitNow();
        assertNotNull(fragment.contactAdapter);
        assertNotNull(fragment.navigator);
        // The fragment's DAO and repository fields must be the component's singletons, not new
        // copies.
        assertSame(component.blockDaoProvider.get(), fragment.contactDao);
        assertSame(component.adLoaderProvider.get(), fragment.contactRepo);
    }

    @Test
    public void startedActivityUsesTheSavedLanguage() {
        // The language is saved before the activity is built, and the test expects the activity's
        // resources to come up in French from that preference alone.
        App.getInstance().prefs.language.set("fr");

        BlockActivity activity = Robolectric.buildActivity(BlockActivity.class).setup().get();

        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void comingBackToTheForegroundOpensTheOpenAdOnlyWhenEnabled() {
        App app = App.getInstance();
        // With both flags still at their defaults, starting an activity and idling the looper
        // opens nothing.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        app.appOpenEnabled = true;
        app.fullScreenEnabled = true;
        // Takes the only activity to stopped and back. Idling the looper afterwards lets any
        // posted work run before the check.
        controller.pause().stop();
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(OpenAdActivity.class.getName(), opened.getComponent().getClassName());
    }
}
