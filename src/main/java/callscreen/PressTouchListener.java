/*
 * Shared touch behaviour for the call controls. The control shrinks to 90% on press and returns to
 * full size over 100 ms on release or cancel, and the subclass action runs on release only.
 */
package callscreen;

import android.view.MotionEvent;
import android.view.View;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

/** Shrinks the pressed control a little and acts when the finger is lifted on it. */
abstract class PressTouchListener implements View.OnTouchListener {
    final CallingActivity activity;

    PressTouchListener(CallingActivity activity) {
        this.activity = activity;
    }

    abstract void onRelease();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100L).start();
                // Returning true on down is what keeps the rest of the gesture coming to this
                // listener.
                return true;
            case MotionEvent.ACTION_UP:
                view.animate().scaleX(1f).scaleY(1f).setDuration(100L).start();
                // onRelease runs on every ACTION_UP, while ACTION_CANCEL only restores the size.
                onRelease();
                return true;
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1f).scaleY(1f).setDuration(100L).start();
                return true;
            // Moves and all other actions return false.
            default:
                return false;
        }
    }
}
