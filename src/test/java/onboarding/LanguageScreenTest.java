/*
 * Opens LanguageActivity and lays out its list so that every language row is bound. The test picks
 * French and then presses tick. It expects "fr" to be stored and applied to the activity's
 * configuration, isConfigLanguage to be set, PermissionActivity to be started and the activity to
 * finish.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.domain.model.Language;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.language.LanguageActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.permission.PermissionActivity;

/** Language: the list of languages; ticking the chosen one stores and applies it, then home opens. */
@RunWith(RobolectricTestRunner.class)
public class LanguageScreenTest {

    @Test
    public void tickingTheChosenLanguageStoresAndAppliesItAndGoesHome() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = activity.getBinding().recyclerLanguage;
        // Without measure and layout the RecyclerView binds no children, and getChildAt would
        // return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The adapter holds one row for each Language constant.
        assertEquals(Language.values().length, list.getAdapter().getItemCount());
        // Tick is not clickable before a language is chosen.
        assertFalse(activity.getBinding().tick.isClickable());

        // Child index equals the enum ordinal only because all rows fit in 4000 px and the list
        // starts at its first item.
        list.getChildAt(Language.French.ordinal()).performClick();
        // Idling lets the selection update run before tick is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getBinding().tick.performClick();

        assertEquals("fr", App.getInstance().prefs.language.get());
        assertEquals(Boolean.TRUE, App.getInstance().prefs.isConfigLanguage.get());
        // The first locale of the activity's configuration shows that the choice was applied, not
        // only stored.
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(PermissionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
