/*
 * Puts the calling screen into its starting layout. The action row and the end-call control become
 * transparent at once, and the dial pad, its shadow and the end-call control are shifted down by
 * their own heights. It is both a Runnable and a Kotlin function, and invoke just runs it.
 */
package callscreen;

import android.view.View;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Starts with the dialpad moved down out of sight, the end-call control hidden and the actions faded out. */
public final class ViewSetupTask implements Runnable, Function0<Unit> {
    public final CallingActivity activity;

    public ViewSetupTask(CallingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final View dialpad = activity.findViewById(R.id.viewDialpad);
        final View shadow = activity.findViewById(R.id.viewShadowDialpad);
        final View endCall = activity.findViewById(R.id.viewEndCall);
        activity.findViewById(R.id.viewAction).setAlpha(0f);
        endCall.setAlpha(0f);
        // Heights are zero before the first layout pass, so the shift is posted to run after the
        // views have been measured.
        dialpad.post(new Runnable() {
            @Override
            public void run() {
                dialpad.setTranslationY(dialpad.getHeight());
                // The shadow uses the dial pad's height so that it moves with the pad; for
                // example, a 600-pixel pad moves both by 600.
                shadow.setTranslationY(dialpad.getHeight());
                endCall.setTranslationY(endCall.getHeight());
            }
        });
    }

    /** The guarded-run helpers take a function. */
    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
}
