/*
 * Single holder of the current telecom Call and the InCallService; the call service fills call and
 * callAudio. Every action here does nothing while the object it needs is null. Call state changes
 * and removals are broadcast through two PublishSubjects, which endCall completes and replaces
 * between calls.
 */
package telecom;

import android.content.Context;
import android.os.PowerManager;
import android.telecom.Call;
import android.telecom.InCallService;
import android.telecom.VideoProfile;

import io.reactivex.subjects.PublishSubject;

/**
 * The one call manager of the app (a singleton of the component): holds the current call and the
 * in-call service, and does the call's telecom and audio work for the calling screen.
 */
public final class CallManager {
    /** The current call; set by the call service when a call is added, cleared when removed. */
    public Call call;
    /** The calling screen's callback on the current call. */
    public Call.Callback callback;
    /** The in-call service, through which mute and the audio route go. */
    public InCallService callAudio;
    /** Emits the call each time its state changes while the calling screen watches it. */
    public PublishSubject<Call> callUpdates = PublishSubject.create();
    /** Emits the call when it is destroyed. */
    public PublishSubject<Call> callRemovals = PublishSubject.create();

    private PowerManager.WakeLock wakeLock;

    public CallManager() {
    }

    /**
     * Ends what the call service subscribed for the call that has ended, so that nothing reopens
     * the calling screen and the next call's subscriptions are the only ones.
     */
    public void endCall() {
        // Completing first ends the current subscribers. The fresh subjects then serve the next
        // call, and anyone still holding an old reference receives nothing more.
        callUpdates.onComplete();
        callRemovals.onComplete();
        callUpdates = PublishSubject.create();
        callRemovals = PublishSubject.create();
    }

    public void answer() {
        if (call != null) {
            call.answer(VideoProfile.STATE_AUDIO_ONLY);
        }
    }

    public void reject() {
        if (call != null) {
            // Rejects without sending a text reply.
            call.reject(false, null);
        }
    }

    public void hangup() {
        if (call != null) {
            call.disconnect();
        }
    }

    public void mute(boolean muted) {
        if (callAudio != null) {
            callAudio.setMuted(muted);
        }
    }

    public void setAudioRoute(int route) {
        if (callAudio != null) {
            callAudio.setAudioRoute(route);
        }
    }

    /** The speaker switch of the calling screen's dead branch. */
    public void setSpeakerOn(boolean on) {
        // on selects the speaker; off returns to the wired headset or earpiece, whichever the
        // system picks.
        setAudioRoute(on ? android.telecom.CallAudioState.ROUTE_SPEAKER : android.telecom.CallAudioState.ROUTE_WIRED_OR_EARPIECE);
    }

    /** Sends the key's DTMF tone. */
    public void keypadClick(String number, int index) {
        // index must lie within the number; for example, number "123" with index 1 plays '2'.
        if (call != null && number != null && number.length() > index) {
            call.playDtmfTone(number.charAt(index));
            // Stopping right after starting gives one short tone per key.
            call.stopDtmfTone();
        }
    }

    public void stopDtmfTone() {
        if (call != null) {
            call.stopDtmfTone();
        }
    }

    /** Turns the screen off while the phone is held to the ear (wake lock level 32). */
    public void acquireProximityLock(Context context, int level) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Only one lock is held at a time; a second call does nothing until release clears it.
        if (wakeLock != null) {
            return;
        }
        wakeLock = powerManager.newWakeLock(level, "dialer:calling");
        // 10 * 60 * 1000 = 600000 ms, so the lock ends by itself after ten minutes if release is
        // never called.
        wakeLock.acquire(10 * 60 * 1000L);
    }

    public void release() {
        if (wakeLock != null) {
            // The timed lock may already have expired, so it is released only while still held.
            // Setting it to null lets the next acquire create a new one.
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLock = null;
        }
    }
}
