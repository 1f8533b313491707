/*
 * Drives CallingActivity against a call built by InCallCalls, reading the recorded requests to see
 * what each control sends to the call. The call is placed in the shared call manager before the
 * activity is set up. The RxJava computation scheduler is swapped for a TestScheduler, so the call
 * timer only moves when the test advances it. A real CallService instance is created so that mute
 * and speaker can be checked on its audio state. The last test checks that the service opens the
 * screen once per state change and never after the call ends.
 */
package incall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.dialer.SingletonComponent;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.LsKeypadView;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallService;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

import telecom.CallManager;

@RunWith(RobolectricTestRunner.class)
public class CallingActivityTest {
    private final List<String> requests = new ArrayList<>();
    /**
     * Stands in for the computation scheduler from setUp onward, so intervals on that scheduler
     * only tick when advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();
    private CallService service;
    private CallManager callManager;

    @Before
    public void setUp() {
        // Installed before the service and any activity are created, so timers they start use the
        // test clock. tearDown resets it so it cannot leak into later tests.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        callManager = ((SingletonComponent) App.getInstance().generatedComponent()).adsHelperProvider.get();
        // Gives the activity an in-call service whose audio state the mute and speaker controls
        // change.
        service = Robolectric.buildService(CallService.class).create().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private CallingActivity open(int state) throws Exception {
        // No intent carries the call, so it is put in the shared call manager before setup()
        // builds the views.
        callManager.call = InCallCalls.newCall(state, "5551234", requests);
        ActivityController<CallingActivity> controller = Robolectric.buildActivity(CallingActivity.class).setup();
        return controller.get();
    }

    /**
     * Delivers a full down-then-up touch at (1, 1), 50 ms apart, through dispatchTouchEvent, so
     * touch listeners see a complete tap.
     */
    private static void press(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0));
    }

    private static String text(CallingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheNumberAndLetterBadgeOfAnUnknownCaller() throws Exception {
        CallingActivity activity = open(Call.STATE_RINGING);

        assertEquals("5551234", text(activity, R.id.textDisplay));
        // With no matching contact the display shows the raw number and the letter badge shows #.
        assertEquals("#", text(activity, R.id.textLetter));
    }

    @Test
    public void answerAndRejectReachTheCall() throws Exception {
        CallingActivity activity = open(Call.STATE_RINGING);

        press(activity.findViewById(R.id.viewAnswerClicks));
        press(activity.findViewById(R.id.viewRejectClicks));

        // The recorder keeps each request's second argument, so answerCall shows 0 and rejectCall
        // shows false, in the order of the presses.
        assertEquals(List.of("answerCall:0", "rejectCall:false"), requests);
    }

    @Test
    public void endCallHangsUpAndTheCallButtonRejectsWhileRinging() throws Exception {
        CallingActivity activity = open(Call.STATE_ACTIVE);
        press(activity.findViewById(R.id.viewEndCall));
        assertEquals(List.of("disconnectCall"), requests);

        requests.clear();
        activity = open(Call.STATE_RINGING);
        // While the call is ringing, the call button rejects it instead of hanging up.
        press(activity.findViewById(R.id.viewCall));
        assertEquals(List.of("rejectCall:false"), requests);
    }

    @Test
    public void muteAndSpeakerGoThroughTheInCallService() throws Exception {
        CallingActivity activity = open(Call.STATE_ACTIVE);

        // Each control reacts through its inner viewClicks view, and a second click toggles it
        // back.
        activity.findViewById(R.id.actionMute).findViewById(R.id.viewClicks).performClick();
        activity.findViewById(R.id.actionSpeaker).findViewById(R.id.viewClicks).performClick();
        assertTrue(service.getCallAudioState().isMuted());
        assertEquals(CallAudioState.ROUTE_SPEAKER, service.getCallAudioState().getRoute());

        activity.findViewById(R.id.actionMute).findViewById(R.id.viewClicks).performClick();
        activity.findViewById(R.id.actionSpeaker).findViewById(R.id.viewClicks).performClick();
        assertFalse(service.getCallAudioState().isMuted());
        // Turning the speaker off returns the route to wired-or-earpiece.
        assertEquals(CallAudioState.ROUTE_WIRED_OR_EARPIECE, service.getCallAudioState().getRoute());
    }

    @Test
    public void keypadSendsTonesAndBackspaceDeletesOrClears() throws Exception {
        CallingActivity activity = open(Call.STATE_ACTIVE);
        LsKeypadView five = activity.findViewById(R.id.key5);
        LsKeypadView nine = activity.findViewById(R.id.key9);

        five.findViewById(R.id.viewClicks).performClick();
        nine.findViewById(R.id.viewClicks).performClick();
        // Each digit is sent as a DTMF tone and is also appended to both number fields.
        assertTrue(requests.toString(), requests.contains("playDtmfTone:5"));
        assertTrue(requests.toString(), requests.contains("playDtmfTone:9"));
        assertEquals("59", text(activity, R.id.editNumber));
        assertEquals("59", text(activity, R.id.editAllNumber));

        // A click removes the last digit, and a long click empties both fields.
        activity.findViewById(R.id.backspace).performClick();
        assertEquals("5", text(activity, R.id.editNumber));
        assertEquals("5", text(activity, R.id.editAllNumber));

        activity.findViewById(R.id.backspace).performLongClick();
        assertEquals("", text(activity, R.id.editNumber));
        assertEquals("", text(activity, R.id.editAllNumber));
    }

    @Test
    public void backHidesTheShownKeypadBeforeLeaving() throws Exception {
        CallingActivity activity = open(Call.STATE_ACTIVE);

        // While the keypad is shown, the first back press only hides it; the second press leaves
        // the screen.
        activity.findViewById(R.id.actionDialpad).findViewById(R.id.viewClicks).performClick();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void activeCallShowsTheTimerAndDisconnectCloses() throws Exception {
        CallingActivity activity = open(Call.STATE_DIALING);
        // While dialing, the status shows the calling text; once the call is active it switches to
        // the timer.
        assertEquals(activity.getString(R.string.calling), text(activity, R.id.textStatus));

        InCallCalls.changeState(callManager.call, Call.STATE_ACTIVE);
        assertEquals("00:00:00", text(activity, R.id.textStatus));
        // 3725 s is 01:02:05 of clock time. Advancing fires all pending ticks at once, and idling
        // the main looper then runs the view updates posted to it.
        clock.advanceTimeBy(3725, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // The first tick comes after one second with 0, so the timer runs a second behind.
        assertEquals("01:02:04", text(activity, R.id.textStatus));

        // A disconnected state finishes the activity.
        InCallCalls.changeState(callManager.call, Call.STATE_DISCONNECTED);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEndedCallOpensNoScreenAndEachCallsChangesOpenItOnce() throws Exception {
        // The same cycle runs for three numbers in turn, so nothing may carry over from one call
        // to the next: no extra screens and no reopening after a call ends.
        for (String number : new String[] {"5551234", "5550000", "5559999"}) {
            Call call = InCallCalls.newCall(Call.STATE_RINGING, number, requests);
            service.onCallAdded(call);
            Intent opened = shadowOf(service).getNextStartedActivity();
            // The activity is built from the service's own intent, the same one the service
            // started.
            CallingActivity activity = Robolectric.buildActivity(CallingActivity.class, opened).setup().get();

            InCallCalls.changeState(call, Call.STATE_ACTIVE);
            // The change to active reopens the screen exactly once.
            assertNotNull(shadowOf(service).getNextStartedActivity());
            assertNull(shadowOf(service).getNextStartedActivity());

            InCallCalls.changeState(call, Call.STATE_DISCONNECTED);
            assertTrue(activity.isFinishing());
            // After the disconnect the activity finishes and the service starts nothing more.
            assertNull(shadowOf(service).getNextStartedActivity());
        }
    }
}
