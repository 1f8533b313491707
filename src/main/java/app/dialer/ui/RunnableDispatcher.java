/*
 * Runs one of three actions chosen by kind, casting target to the type that action needs. Kind 0
 * hides the main activity's search panel and clears its address field. Kind 1 passes target, as an
 * InputStream, to a helper. Any other kind passes target to a static method of its own class.
 */
package app.dialer.ui;

import android.view.View;

import com.basic.common.widget.LsTextView;

import java.io.InputStream;
import java.util.HashMap;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

import i4.o;
import s9.t7_2;
import u4.h_2;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        // kind selects which action this runnable performs
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                t7_2.l(activity, "this$0");
                View view = activity.findViewCached(R.id.viewSearch);
                t7_2.k(view, "viewSearch");
                // View.GONE, the same two steps as kind 0 in HideViewRunnable.
                view.setVisibility(8);
                ((LsTextView) activity.findViewCached(R.id.editAddress)).setText("");
                return;
            case 1:
                InputStream inputStream = (InputStream) this.target;
                HashMap hashMap = o.a;
                h_2.b(inputStream);
                return;
            default:
                y6.k_2.g((y6.k_2) this.target);
                return;
        }
    }

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
