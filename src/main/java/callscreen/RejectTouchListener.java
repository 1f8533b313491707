/*
 * Press-and-release control that rejects the incoming call through the call manager when the
 * finger lifts.
 */
package callscreen;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

/** Rejects the ringing call. */
public final class RejectTouchListener extends PressTouchListener {
    public RejectTouchListener(CallingActivity activity) {
        super(activity);
    }

    @Override
    void onRelease() {
        activity.getCallManager().reject();
    }
}
