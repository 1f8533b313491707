/*
 * Creates TutorialActivity through Robolectric and reads its views through the activity's binding.
 * The test clicks next twice and runs the paused main looper after each click. After the first
 * click it checks the pager index, the indicator selection and the title text. After the second it
 * checks the flag stored in App's prefs, the component of the intent the activity started, and
 * that the activity is finishing.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.TutorialBinding;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.tutorial.TutorialActivity;

/** Tutorial: two pages with an indicator; next moves on, and on the last page it accepts and opens main. */
@RunWith(RobolectricTestRunner.class)
public class TutorialScreenTest {

    @Test
    public void nextMovesToTheSecondPageThenAcceptsAndOpensMain() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        TutorialBinding binding = activity.getBinding();
        assertEquals(2, binding.pageIndicator.getCount());
        assertEquals(0, binding.viewPager.getCurrentItem());

        binding.next.performClick();
        // Posted work waits under Robolectric's paused main looper. idleFor moves the clock on one
        // second, so tasks posted with delays up to that also run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertEquals(1, binding.pageIndicator.getSelection());
        // The second page's title must match the clear_call_history string. It is compared as
        // plain text, so any styling on the title is ignored.
        assertEquals(activity.getString(
                taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R.string.clear_call_history), binding.title.getText().toString());

        binding.next.performClick();
        // idle runs only the tasks already due and does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, App.getInstance().prefs.isTutorialAccepted.get());
        // getNextStartedActivity takes the earliest intent the activity started, so this checks
        // the target class of that intent.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
