/*
 * Tests the call-history screen on three seeded calls: one incoming, one missed and one outgoing.
 * It covers the Missed and All filters, the row call button and the row block button. open() seeds
 * the rows through the activity's DAO and waits until the adapter shows all three before a test
 * acts.
 */
package lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.provider.CallLog;
import android.telecom.TelecomManager;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calllog.CallLogEntry;

import java.util.concurrent.TimeUnit;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.history.HistoryActivity;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private HistoryActivity open() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        activity.callLogDao.insertAll(
                ListData.call(1, null, null, "5550101", CallLog.Calls.INCOMING_TYPE),
                ListData.missed(2, "5550102"),
                ListData.call(3, null, null, "5550103", CallLog.Calls.OUTGOING_TYPE));
        Screens.await(() -> activity.callLogAdapter.getItemCount() == 3);
        return activity;
    }

    @Test
    public void theMissedTabHidesAnsweredCalls() {
        HistoryActivity activity = open();
        assertEquals(3, activity.callLogAdapter.getItemCount());

        activity.findViewById(R.id.textMissed).performClick();
        // The filtered count is read only after two seconds of main-looper time, not straight
        // after the click. Clicking the All tab afterwards should bring all three rows back.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(1, activity.callLogAdapter.getItemCount());
        assertEquals("5550102", ((CallLogEntry) activity.callLogAdapter.getItem(0)).number);

        activity.findViewById(R.id.textAll).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(3, activity.callLogAdapter.getItemCount());
    }

    @Test
    public void theCallButtonCallsTheRowsNumber() {
        // CALL_PHONE is granted before the screen opens, so placing the call does not hinge on a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        HistoryActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // Position 1 is expected to be the missed call 5550102. ListData gives ids 1, 2 and 3 the
        // values 1000, 2000 and 3000, so an order by that value in either direction puts id 2 in
        // the middle.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.viewCall).performClick();

        TelecomManager telecom = activity.getSystemService(TelecomManager.class);
        Screens.await(() -> !shadowOf(telecom).getAllOutgoingCalls().isEmpty());
        assertEquals("tel:5550102", shadowOf(telecom).getLastOutgoingCall().address.toString());
    }

    @Test
    public void blockingFromAHistoryRowBlocksItsNumber() {
        HistoryActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.viewBlock).performClick();

        // The first argument of awaitBlocked is unused, so null is passed. The probe reads the
        // block list through a separate BlockActivity's DAO.
        BlockListProbe.awaitBlocked(null, "5550102");
    }
}
