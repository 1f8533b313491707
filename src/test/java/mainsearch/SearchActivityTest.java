/*
 * open() starts MainActivity once so that its first run copies the provider rows into the
 * database, then advances the rule's clock so the call-log sync finishes. After that it opens
 * SearchActivity with the "query" extra and idles before returning. The tests check the rows shown
 * in order, the filter on typed text, the visibility of viewAdd and the back button.
 */
package mainsearch;

import static mainsearch.MainScreenRule.idle;
import static mainsearch.MainScreenRule.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.search.SearchActivity;

/** The search screen lists the synced contacts, filters them as the user types, and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public final MainScreenRule screen = new MainScreenRule();

    private SearchActivity open(String query) {
        // The main screen's first start fills the database from the providers.
        Robolectric.buildActivity(MainActivity.class).setup();
        screen.advance(); // the call-log sync waits on the computation scheduler
        Intent intent = new Intent(screen.app, SearchActivity.class).putExtra("query", query);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // Idling delivers the first search results to the list before the tests read rows.
        idle();
        return activity;
    }

    @Test
    public void listsContactsFiltersAndGoesBack() {
        SearchActivity activity = open("");
        // With an empty query only contact rows appear, in the order Anna, Bob, Carl; no call-log
        // rows are shown.
        assertEquals(Arrays.asList("Anna", "Bob", "Carl"), rows(activity.findViewById(R.id.recyclerView)));

        ((EditText) activity.findViewById(R.id.editSearch)).setText("ann");
        idle();
        // The lowercase "ann" still matches "Anna", and no other contact contains it.
        assertEquals(Arrays.asList("Anna"), rows(activity.findViewById(R.id.recyclerView)));
        // viewAdd stays hidden when a contact matches, but it shows when a digit query matches
        // only unknown numbers, as the next test checks.
        assertEquals(View.GONE, activity.findViewById(R.id.viewAdd).getVisibility());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDigitQueryMatchesNumbersAndUnknownCalls() {
        SearchActivity activity = open("99");
        assertEquals("99", ((EditText) activity.findViewById(R.id.editSearch)).getText().toString());
        // "99" occurs in the unknown 999 call only, not in 7770000, 5551234 or Carl's numbers, so
        // a single call-log row shows its number.
        assertEquals(Arrays.asList("999"), rows(activity.findViewById(R.id.recyclerView)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewAdd).getVisibility());
    }
}
