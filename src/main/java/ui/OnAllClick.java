/*
 * Switches the history screen to filter type 0, which LogsObserver reads as keeping every call. It
 * then calls showSelection with 100 and 0 and the localized all label. OnMissedClick passes the
 * same two numbers in reverse order.
 */
package ui;

import android.view.View;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.history.HistoryActivity;

/** The history tab that shows every call; the selection card slides over it. */
public final class OnAllClick implements View.OnClickListener {
    public final HistoryActivity activity;
    public final int kind;

    public OnAllClick(HistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.setFilterType(0);
        activity.showSelection(100, 0, activity.getString(R.string.all));
    }
}
