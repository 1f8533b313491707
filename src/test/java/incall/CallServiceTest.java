/*
 * Drives CallService.onCallAdded and onCallRemoved with calls built by InCallCalls; the recorded
 * requests show what the service asked the telecom system to do. A ringing call whose number is in
 * the blocked table is rejected and opens nothing. Any other ringing or dialing call starts
 * CallingActivity and is stored in the call manager, the one instance the service and the
 * component share. Each later update on callUpdates reopens the screen once, and removing a call
 * clears it or falls back to the call that remains.
 */
package incall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telecom.Call;

import java.util.ArrayList;
import java.util.List;

import app.calllog.BlockedAddress;
import app.dialer.SingletonComponent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallService;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {
    /**
     * The recording adapter fills this list with entries such as rejectCall:false. JUnit makes a
     * new test instance per test, so the list starts empty each time, and an empty list means
     * nothing was sent to the call.
     */
    private final List<String> requests = new ArrayList<>();
    private CallService service;
    private SingletonComponent component;

    @Before
    public void setUp() {
        component = (SingletonComponent) App.getInstance().generatedComponent();
        // Only create() runs; the tests then call the in-call callbacks directly.
        service = Robolectric.buildService(CallService.class).create().get();
    }

    @Test
    public void ringingCallFromBlockedNumberIsRejectedAndNoScreenOpens() throws Exception {
        // The blocked number is exactly the caller's number, in the same digit-only form.
        component.primaryDaoProvider.get().insertAll(new BlockedAddress(0, "5551234"));

        service.onCallAdded(InCallCalls.newCall(Call.STATE_RINGING, "5551234", requests));

        // The list is passed as the failure message, so a failing run shows which requests were
        // made.
        assertTrue(requests.toString(), requests.contains("rejectCall:false"));
        assertNull(shadowOf(service).getNextStartedActivity());
    }

    @Test
    public void ringingCallOpensTheCallingScreenAndUpdatesReopenIt() throws Exception {
        // A different number is blocked, so the block check runs against a non-empty table and
        // must not match.
        component.primaryDaoProvider.get().insertAll(new BlockedAddress(0, "5550000"));
        Call call = InCallCalls.newCall(Call.STATE_RINGING, "5551234", requests);

        service.onCallAdded(call);

        Intent opened = shadowOf(service).getNextStartedActivity();
        assertEquals(CallingActivity.class.getName(), opened.getComponent().getClassName());
        // A ringing call adds BROUGHT_TO_FRONT to NEW_TASK, while the dialing case below uses
        // NEW_TASK alone.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT, opened.getFlags());
        assertTrue(requests.isEmpty());
        // The service and the screen share the one call manager, which now holds the call.
        assertSame(call, component.adsHelperProvider.get().call);
        assertSame(service.getCallManager(), component.adsHelperProvider.get());

        // Pushing the same call on callUpdates must start the screen again.
        service.getCallManager().callUpdates.onNext(call);
        assertNotNull(shadowOf(service).getNextStartedActivity());
    }

    @Test
    public void outgoingCallOpensTheScreenWithoutTheBlockCheck() throws Exception {
        // The dialled number is blocked, yet a dialing call is neither rejected nor kept from
        // opening the screen.
        component.primaryDaoProvider.get().insertAll(new BlockedAddress(0, "5551234"));

        service.onCallAdded(InCallCalls.newCall(Call.STATE_DIALING, "5551234", requests));

        Intent opened = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags());
        assertTrue(requests.isEmpty());
    }

    @Test
    public void removedCallIsCleared() throws Exception {
        Call call = InCallCalls.newCall(Call.STATE_DIALING, "5551234", requests);
        service.onCallAdded(call);

        service.onCallRemoved(call);

        assertNull(service.getCallManager().call);
    }

    @Test
    public void withASecondCallEachUpdateOpensOneScreenAndTheFirstEndingKeepsTheSecond() throws Exception {
        Call first = InCallCalls.newCall(Call.STATE_DIALING, "5551234", requests);
        Call second = InCallCalls.newCall(Call.STATE_DIALING, "5555678", requests);
        service.onCallAdded(first);
        service.onCallAdded(second);
        // Drops the intents from the two additions, so only the intent from the update is counted.
        shadowOf(service).clearNextStartedActivities();

        service.getCallManager().callUpdates.onNext(second);
        assertNotNull(shadowOf(service).getNextStartedActivity());
        // An update starts exactly one screen, not one per call held.
        assertNull(shadowOf(service).getNextStartedActivity());

        service.onCallRemoved(first);
        // Removing the first call leaves the second call as the current one rather than null.
        assertSame(second, service.getCallManager().call);
    }
}
