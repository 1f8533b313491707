/*
 * Exercises the favourites tab inside the main screen. It covers adding favourites through the
 * contact picker, calling a favourite that has one number, offering a chooser for several numbers
 * and showing a toast for none. The favourite rows live in favoriteItemAdapter.favoriteBinder.
 * Some tests push a contact straight into its click subject to skip touch handling and layout.
 */
package lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telecom.TelecomManager;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.ContactEntry;
import app.favorites.FavoritesFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.contact.ContactActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTabTest {

    @Test
    public void addFavouriteOpensThePickerAndMarksThePickedNumbers() {
        MainActivity activity = Screens.main();
        FavoritesFragment favorites = Screens.tab(activity, FavoritesFragment.class);
        // Ann is not starred, so the favourites stay empty until the picker's result comes back.
        favorites.contactDao.insert(ListData.contact(1, "Ann", "5550101", false));
        RecyclerView list = Screens.list(favorites);

        // Outer position 1 carries the add-favourite control. It responds to touch, so it is
        // tapped rather than clicked.
        Screens.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textAddFavorite2));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ContactActivity.class.getName(), picker.getComponent().getClassName());

        // The picker itself is never run. Its result is fed straight in, and the picked number is
        // Ann's only number, so she should become a favourite.
        favorites.onActivityResult(2, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("addresses", new ArrayList<>(Arrays.asList("5550101"))));
        Screens.await(() -> favorites.favoriteItemAdapter.favoriteBinder.getItemCount() == 1);
        assertEquals("Ann", ((ContactEntry) favorites.favoriteItemAdapter.favoriteBinder.getItem(0)).getDisplayName());
    }

    @Test
    public void tappingAFavouriteWithOneNumberCallsIt() {
        MainActivity activity = Screens.main();
        FavoritesFragment favorites = Screens.tab(activity, FavoritesFragment.class);
        // Ann is starred from the start, so she is listed without going through the picker.
        favorites.contactDao.insert(ListData.contact(1, "Ann", "5550101", true));
        Screens.await(() -> favorites.favoriteItemAdapter.favoriteBinder.getItemCount() == 1);
        // The favourites are a RecyclerView nested inside outer position 1. It needs its own
        // measure and layout so that its first row has a view holder to tap.
        RecyclerView strip = Screens.list(favorites).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerView);
        strip.measure(0, 0);
        strip.layout(0, 0, 1080, 300);

        Screens.tap(strip.findViewHolderForAdapterPosition(0).itemView);

        TelecomManager telecom = activity.getSystemService(TelecomManager.class);
        Screens.await(() -> !shadowOf(telecom).getAllOutgoingCalls().isEmpty());
        assertEquals("tel:5550101", shadowOf(telecom).getLastOutgoingCall().address.toString());
    }

    @Test
    public void aFavouriteWithSeveralNumbersOffersTheChooser() {
        MainActivity activity = Screens.main();
        FavoritesFragment favorites = Screens.tab(activity, FavoritesFragment.class);
        ContactEntry two = ListData.contact(1, "Ann", "5550101", true);
        // A second ContactNumber gives Ann two numbers. That should open the number chooser
        // instead of calling, and the chooser's adapter should list both.
        two.phoneNumbers.add(new app.contact.ContactNumber(2, "Ann", "5550199", 1, null));
        favorites.contactDao.insert(two);
        Screens.await(() -> favorites.favoriteItemAdapter.favoriteBinder.getItemCount() == 1);

        favorites.favoriteItemAdapter.favoriteBinder.clicks.onNext(two);
        Screens.await(() -> favorites.addressesDialog.dialog != null && favorites.addressesDialog.dialog.isShowing());
        assertEquals(2, favorites.addressesDialog.adapter.getItemCount());
    }

    @Test
    public void aFavouriteWithoutNumbersSaysSo() {
        MainActivity activity = Screens.main();
        FavoritesFragment favorites = Screens.tab(activity, FavoritesFragment.class);
        ContactEntry none = ListData.contact(1, "Ann", "5550101", true);
        // With the number list emptied there is nothing to call, so the click should end in the
        // no-phone toast. The contact is never inserted, since only the click path is under test.
        none.phoneNumbers.clear();

        favorites.favoriteItemAdapter.favoriteBinder.clicks.onNext(none);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.no_phone_to_call_please_check_again),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
