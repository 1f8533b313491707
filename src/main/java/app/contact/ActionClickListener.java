/*
 * Handles one of two button actions for a host activity, picked by the kind it was built with.
 * Kind 0 closes the contact screen. Any other kind toggles the call's speaker on a calling screen.
 * The host is cast to the activity that kind expects, so pairing a kind with the wrong activity
 * throws ClassCastException on click.
 */
package app.contact;

import android.view.View;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.LsActionView;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.contact.ContactActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

import app.ui2.LocalizedActivity;

import app.extensions.ContextColors;

public final class ActionClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final LocalizedActivity host;

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                // Closes the contact screen without a result
                ContactActivity activity = (ContactActivity) host;
                // 0 is the value of Activity.RESULT_CANCELED, so the caller sees a cancelled
                // result.
                activity.setResult(0);
                activity.finish();
                return;
            }
            default: {
                // Toggles the speaker and reflects the new state in the UI
                CallingActivity activity = (CallingActivity) host;
                String string;
                // The flag is flipped first so the toast, the checked state and the controller all
                // read the new value: false becomes true, the toast shows speaker_on, and
                // setSpeakerOn(true) is called.
                activity.speakerOn = !activity.speakerOn;
                if (activity.speakerOn) {
                    string = activity.getString(R.string.speaker_on);
                } else {
                    string = activity.getString(R.string.speaker_off);
                }
                ContextColors.showToast(activity, string);
                ((LsActionView) activity.findCachedViewById(R.id.actionSpeaker)).setChecked(activity.speakerOn);
                activity.getViewModel().callController.setSpeakerOn(activity.speakerOn);
                return;
            }
        }
    }

    public ActionClickListener(LocalizedActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
