/*
 * Checks the recents tab of the main screen against the favourites tab and the block list. It
 * covers marking a recent call as a favourite, blocking it and calling it back. Each test seeds
 * rows through the fragments' own DAOs and waits for the recents adapter. Only then does it lay
 * the list out and click a control on the row.
 */
package lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.CallLog;
import android.telecom.TelecomManager;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.ContactEntry;
import app.favorites.FavoritesFragment;
import app.recent.RecentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RecentsTabTest {

    @Test
    public void markingARecentCallFavouriteShowsItInTheFavouritesTab() {
        MainActivity activity = Screens.main();
        FavoritesFragment favorites = Screens.tab(activity, FavoritesFragment.class);
        RecentFragment recents = Screens.tab(activity, RecentFragment.class);
        favorites.contactDao.insert(ListData.contact(1, "Ann", "5550101", false));
        // The call carries lookup key "key1", the key ListData gives contact 1, which ties it to
        // Ann. Favouriting the call should therefore make her show up in the other tab.
        recents.callLogDao.insertAll(ListData.call(1, "key1", "Ann", "5550101", CallLog.Calls.INCOMING_TYPE));
        Screens.await(() -> recents.callLogAdapter.getItemCount() == 1);
        RecyclerView list = Screens.list(recents);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewFavorite).performClick();

        Screens.await(() -> favorites.favoriteItemAdapter.favoriteBinder.getItemCount() == 1);
        assertEquals("Ann", ((ContactEntry) favorites.favoriteItemAdapter.favoriteBinder.getItem(0)).getDisplayName());
    }

    @Test
    public void blockingARecentCallPutsItInTheBlockList() {
        MainActivity activity = Screens.main();
        RecentFragment recents = Screens.tab(activity, RecentFragment.class);
        // A missed call with no lookup key or name, so the row stands for a bare number.
        recents.callLogDao.insertAll(ListData.missed(1, "5550102"));
        Screens.await(() -> recents.callLogAdapter.getItemCount() == 1);
        RecyclerView list = Screens.list(recents);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewBlock).performClick();

        // The row's label should already read unblock straight after the click, before the stored
        // block list is polled.
        assertEquals(activity.getString(R.string.unblock), ((android.widget.TextView) list.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.textBlock)).getText().toString());
        BlockListProbe.awaitBlocked(activity, "5550102");
    }

    @Test
    public void theCallButtonCallsBack() {
        MainActivity activity = Screens.main();
        RecentFragment recents = Screens.tab(activity, RecentFragment.class);
        recents.callLogDao.insertAll(ListData.missed(1, "5550102"));
        Screens.await(() -> recents.callLogAdapter.getItemCount() == 1);

        Screens.list(recents).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewCall).performClick();

        TelecomManager telecom = activity.getSystemService(TelecomManager.class);
        Screens.await(() -> !shadowOf(telecom).getAllOutgoingCalls().isEmpty());
        // Only the end of the address is checked, so any prefix the call path puts before the
        // number is accepted.
        assertTrue(shadowOf(telecom).getLastOutgoingCall().address.toString().endsWith("5550102"));
    }
}
