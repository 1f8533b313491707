/*
 * Press-and-release control that hangs up the current call through the call manager when the
 * finger lifts.
 */
package callscreen;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

/** Hangs up. */
public final class EndCallTouchListener extends PressTouchListener {
    public EndCallTouchListener(CallingActivity activity) {
        super(activity);
    }

    @Override
    void onRelease() {
        activity.getCallManager().hangup();
    }
}
