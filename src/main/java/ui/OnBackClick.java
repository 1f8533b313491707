/*
 * Closes the history activity when its view is clicked, which returns to the screen beneath it in
 * the back stack.
 */
package ui;

import android.view.View;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.history.HistoryActivity;

/** The history screen's back icon. */
public final class OnBackClick implements View.OnClickListener {
    public final HistoryActivity activity;
    public final int kind;

    public OnBackClick(HistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
