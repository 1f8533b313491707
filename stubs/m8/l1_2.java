// Reserve-1 stand-in (0-decisions R4): an inlined User Messaging Platform internal kept under the
// name the consent code uses; it hands on to the UMP stand-in (com.google.android.ump).
package m8;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;

import mb.b_2;

/** Shows a loaded consent form; its dismissal reaches the listener. */
public final class l1_2 {
    public final Activity activity;
    public final b_2.a_2 listener;
    public final int kind;

    public l1_2(Activity activity, b_2.a_2 listener, int kind) {
        this.activity = activity;
        this.listener = listener;
        this.kind = kind;
    }

    public void launch() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener);
    }
}
