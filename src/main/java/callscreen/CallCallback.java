/*
 * Listens to a telecom Call for the calling screen. On each state change it refreshes the UI, then
 * either ends the call on disconnect or forwards the call on callUpdates; a destroyed call is
 * forwarded on callRemovals.
 */
package callscreen;

import android.telecom.Call;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

/**
 * The calling screen's callback on the call: refreshes the screen and passes updates on until the
 * call has ended.
 */
public final class CallCallback extends Call.Callback {
    public final CallingActivity activity;

    public CallCallback(CallingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(Call call, int state) {
        // The screen is refreshed first, including for the disconnected state, before the manager
        // acts.
        activity.updateCallState();
        if (state == Call.STATE_DISCONNECTED) {
            activity.getCallManager().endCall();
        } else {
            activity.getCallManager().callUpdates.onNext(call);
        }
    }

    @Override
    public void onCallDestroyed(Call call) {
        activity.getCallManager().callRemovals.onNext(call);
    }
}
