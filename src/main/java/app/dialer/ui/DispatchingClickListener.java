/*
 * Click listener with two actions chosen by kind: 0 closes the main activity's search, and any
 * other value cancels a BaseDialog. Each branch casts target, so target must be the type that kind
 * expects.
 */
package app.dialer.ui;

import android.view.View;

import dialog.BaseDialog;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

import s9.t7_2;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // kind selects which action this listener performs
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) target;
                t7_2.l(activity, "this$0");
                activity.closeSearch();
                return;
            // Every nonzero kind ends up here, so a new action needs its own case above default.
            default:
                BaseDialog dialog = (BaseDialog) target;
                t7_2.l(dialog, "this$0");
                dialog.cancel();
                return;
        }
    }

    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
