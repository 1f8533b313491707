/*
 * A single call button whose release rejects the call while it is ringing and hangs up otherwise.
 */
package callscreen;

import android.telecom.Call;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

import telecom.CallManager;

/** The call button: rejects a ringing call, else hangs up. */
public final class CallTouchListener extends PressTouchListener {
    public CallTouchListener(CallingActivity activity) {
        super(activity);
    }

    @Override
    void onRelease() {
        CallManager callManager = activity.getCallManager();
        // With no current call, the null check sends the press to hangup.
        if (callManager.call != null && callManager.call.getState() == Call.STATE_RINGING) {
            callManager.reject();
        } else {
            callManager.hangup();
        }
    }
}
