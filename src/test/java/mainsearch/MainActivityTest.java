/*
 * Drives the main screen through whole user tasks: tab restore and switching, ACTION_CALL intents,
 * the permission chain, the first sync, the dial pad, digit search with its result rows, the call
 * button and the menu. launch builds and idles a fresh activity each time. dialled opens the
 * keypad and types before waiting out the search delay. Results are read from the shadow telecom
 * manager and the application's queue of started intents. Several launches in one test share one
 * application, so placed calls and started intents add up across them.
 */
package mainsearch;

import static mainsearch.MainScreenRule.dial;
import static mainsearch.MainScreenRule.idle;
import static mainsearch.MainScreenRule.rows;
import static mainsearch.MainScreenRule.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelecomManager;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.blockManager.BlockActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.history.HistoryActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.search.SearchActivity;

/** The main screen's jobs, through the real activity with the providers faked. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final MainScreenRule screen = new MainScreenRule();

    /**
     * Runs the full create, start and resume sequence with the given intent. It then idles so that
     * work posted during startup has run before the test looks.
     */
    private MainActivity launch(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * Launches with an explicit intent to MainActivity, the ordinary start with no action.
     */
    private MainActivity launch() {
        return launch(new Intent(screen.app, MainActivity.class));
    }

    /**
     * Read fresh each time from the application's telecom service, whose shadow keeps every call
     * placed during the test.
     */
    private ShadowTelecomManager telecom() {
        return shadowOf((TelecomManager) screen.app.getSystemService(Context.TELECOM_SERVICE));
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the dial pad and types, then lets the 1 s search debounce run out. */
    private MainActivity dialled(String keys) {
        // A new activity per call, so one test can run several searches in turn.
        MainActivity activity = launch();
        tap(activity.findViewById(R.id.viewKeypad));
        dial(activity.getWindow().getDecorView(), keys);
        screen.advance();
        return activity;
    }

    private View row(MainActivity activity, String shown) {
        ViewGroup list = activity.findViewById(R.id.recyclerView);
        // rows gives the shown texts in child order, so its index picks the child. A text that is
        // not shown gives -1, and getChildAt then returns null.
        return list.getChildAt(rows(list).indexOf(shown));
    }

    // 1. The pager opens on the tab used last; the tab bar switches pages; ACTION_CALL dials.
    @Test
    public void opensOnTheLastTabAndSwitchesTabs() {
        // Writes the index into the default-named preferences with commit, which writes
        // synchronously. The value is therefore in place before the activity reads it.
        screen.app.getSharedPreferences(screen.app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putInt("lastedTabIndex", 1).commit();
        MainActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        activity.findViewById(R.id.viewTab3).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(screen.app.getString(R.string.contacts), text(activity, R.id.textTitle));
        assertTrue(activity.findViewById(R.id.imageTab3).isEnabled());
        activity.findViewById(R.id.viewTab1).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(screen.app.getString(R.string.favorites), text(activity, R.id.textTitle));
    }

    @Test
    public void anIncomingCallIntentIsPlacedWithTheSpeakerOffOnceAcrossARecreate() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_CALL, Uri.parse("tel:5551234"))).setup();
        idle();
        ShadowTelecomManager.OutgoingCallRecord call = telecom().getOnlyOutgoingCall();
        assertEquals(Uri.parse("tel:5551234"), call.address);
        // getBoolean defaults to true here, so the check also fails when the speakerphone extra is
        // missing, not only when it is true.
        assertFalse(call.extras.getBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, true));

        // A rotation recreates the screen with the same intent: the call is not placed again.
        controller.recreate();
        idle();
        // Still one record: the shadow keeps every call placed in the test, so a second placement
        // on recreate would make two.
        assertEquals(1, telecom().getAllOutgoingCalls().size());
    }

    // 2. Permission chain: dialer role first, then contacts; with everything held the data syncs.
    @Test
    public void asksForTheDialerRoleThenForContacts() {
        // Without the dialer role, the first launch should start the role request for a result,
        // with request code 1.
        shadowOf(screen.app.getSystemService(RoleManager.class)).removeHeldRole(RoleManager.ROLE_DIALER);
        MainActivity activity = launch();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);

        // With the role held and READ_CONTACTS denied, a new launch should move on to asking for
        // contacts, with READ_CONTACTS first in that request.
        shadowOf(screen.app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        shadowOf(screen.app).denyPermissions(Manifest.permission.READ_CONTACTS);
        activity = launch();
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void firstStartSyncsContactsAndCallLog() {
        MainActivity activity = launch();
        screen.advance(); // the sync waits its (zero) delay on the computation scheduler
        // Three rows in each table are expected once the sync has run against the faked providers.
        assertEquals(3, activity.getContactDao().getAll().size());
        assertEquals(3, activity.getCallLogDao().getAll().size());
    }

    // 3. Dial pad: opens, keys append, backspace drops one, a long press clears, back lowers it.
    @Test
    public void dialPadTypesErasesAndCloses() {
        MainActivity activity = launch();
        tap(activity.findViewById(R.id.viewKeypad));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewSearch).getVisibility());
        assertFalse(activity.isSearchHidden);

        dial(activity.getWindow().getDecorView(), "12#");
        assertEquals("12#", text(activity, R.id.editAddress));
        // A click removes only the last character, the '#', while a long press empties the field.
        activity.findViewById(R.id.backspace).performClick();
        assertEquals("12", text(activity, R.id.editAddress));
        activity.findViewById(R.id.backspace).performLongClick();
        assertEquals("", text(activity, R.id.editAddress));

        // The panel is checked after idling, so a hide posted to the main looper is counted too.
        activity.findViewById(R.id.back).performClick();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.viewSearch).getVisibility());
        assertTrue(activity.isSearchHidden);
    }

    // 4. Typing digits lists the contacts and the contact-less calls whose numbers hold them.
    @Test
    public void typedDigitsFilterContactsAndCalls() {
        MainActivity activity = dialled("55");
        // Digits 55 match Anna through her number 5551234 and the contact-less call 0550, since
        // both contain 55. viewAdd shows the add-contact action for the typed number.
        assertEquals(Arrays.asList("Anna", "0550"), rows(activity.findViewById(R.id.recyclerView)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewAdd).getVisibility());
    }

    // 5. The call button dials the typed number, or fills in the last call's number when empty.
    @Test
    public void callButtonPlacesTheTypedNumber() {
        MainActivity activity = dialled("123");
        tap(activity.findViewById(R.id.viewCall));
        assertEquals(Uri.parse("tel:123"), telecom().getOnlyOutgoingCall().address);
    }

    @Test
    public void callButtonWithAnEmptyFieldTakesTheLastCall() {
        // An empty field does not dial. The call button should copy the most recent call's number,
        // 0550, into the field instead.
        MainActivity activity = dialled("");
        tap(activity.findViewById(R.id.viewCall));
        assertEquals("0550", text(activity, R.id.editAddress));
        assertTrue(telecom().getAllOutgoingCalls().isEmpty());
    }

    @Test
    public void callButtonWithoutCallPermissionAsksForIt() {
        MainActivity activity = dialled("123");
        // The permission is withdrawn after typing, so the check happens when the call button is
        // pressed.
        shadowOf(screen.app).denyPermissions(Manifest.permission.CALL_PHONE);
        tap(activity.findViewById(R.id.viewCall));
        assertTrue(telecom().getAllOutgoingCalls().isEmpty());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    // 6. Result rows: a contact with one number is called, one with several opens the chooser.
    @Test
    public void contactRowsCallOrOpenTheNumberChooser() {
        MainActivity activity = dialled("555");
        // Anna has one number, so clicking her row calls it directly.
        row(activity, "Anna").findViewById(R.id.viewContactClicks).performClick();
        assertEquals(Uri.parse("tel:5551234"), telecom().getOnlyOutgoingCall().address);

        activity = dialled("321");
        // Carl is expected to have several numbers, so his row should open the chooser dialog
        // instead of calling.
        row(activity, "Carl").findViewById(R.id.viewContactClicks).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertNotNull(chooser);
        assertTrue(chooser.isShowing());
        // The one call is Anna's from the first launch. Both launches share the application's
        // telecom shadow, and Carl's row added no call.
        assertEquals(1, telecom().getAllOutgoingCalls().size());
    }

    @Test
    public void callLogRowOptionsToggleAndHandOn() {
        MainActivity activity = dialled("055");
        View row = row(activity, "0550");
        // Clicking the row body opens its option buttons, and idling lets that change run before
        // the buttons are clicked.
        row.findViewById(R.id.viewCallLogClicks).performClick();
        idle();
        row.findViewById(R.id.viewFavorite).performClick();
        assertEquals(screen.app.getString(R.string.un_favorite), ((TextView) row.findViewById(R.id.textFavorite)).getText().toString());
        row.findViewById(R.id.viewBlock).performClick();
        assertEquals(screen.app.getString(R.string.unblock), ((TextView) row.findViewById(R.id.textBlock)).getText().toString());

        row.findViewById(R.id.viewMessage).performClick();
        // getNextStartedActivity takes intents off the application's queue in start order, so each
        // read below matches the button just clicked.
        Intent sms = shadowOf(screen.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:0550"), sms.getData());
        row.findViewById(R.id.viewAdd).performClick();
        assertEquals(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, shadowOf(screen.app).getNextStartedActivity().getAction());
        row.findViewById(R.id.viewVideoCall).performClick();
        assertEquals("com.google.android.apps.tachyon", shadowOf(screen.app).getNextStartedActivity().getPackage());
        row.findViewById(R.id.viewCallLogCall).performClick();
        // getOnlyOutgoingCall also proves that none of the earlier buttons placed a call.
        assertEquals(Uri.parse("tel:0550"), telecom().getOnlyOutgoingCall().address);
    }

    @Test
    public void typedNumberRowsAddMessageAndVideoCall() {
        // Each typed-number action should carry the typed digits: tel: for add and for video call,
        // smsto: for message.
        MainActivity activity = dialled("4242");
        activity.findViewById(R.id.viewAdd).performClick();
        Intent add = shadowOf(screen.app).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, add.getAction());
        assertEquals(Uri.parse("tel:4242"), add.getData());
        activity.findViewById(R.id.viewMessage).performClick();
        assertEquals(Uri.parse("smsto:4242"), shadowOf(screen.app).getNextStartedActivity().getData());
        activity.findViewById(R.id.viewVideoCall).performClick();
        assertEquals(Uri.parse("tel:4242"), shadowOf(screen.app).getNextStartedActivity().getData());
    }

    // 7. Menu entries pass the interstitial gate (no ad) and open their screens; search opens.
    @Test
    public void menuOpensBlockManagerAndHistory() {
        MainActivity activity = launch();
        activity.findViewById(R.id.moreMenu).performClick();
        idle();
        // The menu's background is clickable while the menu is open, and stops being clickable
        // once an entry has been chosen.
        assertTrue(activity.findViewById(R.id.viewBackground).isClickable());
        activity.findViewById(R.id.viewBlockManager).performClick();
        // The started screen is read only after advance, so starting it may be deferred by the
        // interstitial gate.
        screen.advance();
        assertEquals(BlockActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.findViewById(R.id.viewBackground).isClickable());

        activity.findViewById(R.id.viewCallHistory).performClick();
        screen.advance();
        assertEquals(HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFieldOpensTheSearchScreen() {
        MainActivity activity = launch();
        activity.findViewById(R.id.textSearch).performClick();
        idle();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("", search.getStringExtra("query"));
        // null here shows that the search field started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
