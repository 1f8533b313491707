/*
 * Press-and-release control that answers the incoming call through the call manager when the
 * finger lifts.
 */
package callscreen;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

/** Answers the ringing call. */
public final class AnswerTouchListener extends PressTouchListener {
    public AnswerTouchListener(CallingActivity activity) {
        super(activity);
    }

    @Override
    void onRelease() {
        activity.getCallManager().answer();
    }
}
