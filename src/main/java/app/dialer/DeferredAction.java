/*
 * A Runnable that performs one of three deferred UI steps, chosen by the code given at
 * construction. Code 0 starts OpenAdActivity from the held activity, 1 marks a MainActivity's
 * delay as elapsed, and any other value shows a CallingActivity's action view. The casts require
 * the code to match the activity type: new DeferredAction(splashActivity, 1) would throw
 * ClassCastException when run.
 */
package app.dialer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.openad.OpenAdActivity;

public final class DeferredAction implements Runnable {
    public final int action;
    public final Activity activity;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                {
                    Activity activity = this.activity;
                    // Works for any Activity, since no cast is needed.
                    activity.startActivity(new Intent(activity, OpenAdActivity.class));
                    return;
                }
            case 1:
                {
                    MainActivity mainActivity = (MainActivity) this.activity;
                    int count = MainActivity.instanceCount;
                    // Only the flag is set here; code that reads delayElapsed decides what happens
                    // next.
                    mainActivity.delayElapsed = true;
                    return;
                }
            default:
                {
                    CallingActivity callingActivity = (CallingActivity) this.activity;
                    int count = CallingActivity.instanceCount;
                    View view = (LinearLayout) callingActivity.findCachedView(R.id.viewAction);
                    // 0 is View.VISIBLE.
                    view.setVisibility(0);
                    return;
                }
        }
    }

    public DeferredAction(Activity activity, int i) {
        this.action = i;
        this.activity = activity;
    }
}
