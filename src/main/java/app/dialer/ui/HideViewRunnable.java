/*
 * Hides a view in one of two activities, chosen by kind. Kind 0 hides the main activity's search
 * panel and empties its address field. Any other value hides the calling screen's action row. Each
 * branch casts target, so it must be the activity type that the kind expects.
 */
package app.dialer.ui;

import android.view.View;
import android.widget.LinearLayout;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

import app.ui2.LocalizedActivity;
import com.basic.common.widget.LsTextView;
import s9.t7_2;

public final class HideViewRunnable implements Runnable {
    public final int kind;
    public final LocalizedActivity target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                t7_2.l(activity, "this$0");
                View view = activity.findViewCached(R.id.viewSearch);
                t7_2.k(view, "viewSearch");
                // 8 is View.GONE, so the panel also stops taking layout space. The address text is
                // then cleared so that the field starts empty the next time.
                view.setVisibility(8);
                ((LsTextView) activity.findViewCached(R.id.editAddress)).setText("");
                return;
            }
            default: {
                CallingActivity activity = (CallingActivity) this.target;
                t7_2.l(activity, "this$0");
                View view = (LinearLayout) activity.findViewCached(R.id.viewAction);
                t7_2.k(view, "viewAction");
                // This is View.GONE as well, not INVISIBLE, so the row gives up its layout space.
                view.setVisibility(8);
                return;
            }
        }
    }

    public HideViewRunnable(LocalizedActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
