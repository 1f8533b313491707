/*
 * Switches the history screen to filter type 1, which LogsObserver reads as keeping missed calls
 * only. It then calls showSelection with 0 and 100 and the localized missed label, the reverse of
 * OnAllClick's pair.
 */
package ui;

import android.view.View;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.history.HistoryActivity;

/** The history tab that shows the missed calls only; the selection card slides over it. */
public final class OnMissedClick implements View.OnClickListener {
    public final HistoryActivity activity;
    public final int kind;

    public OnMissedClick(HistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.setFilterType(1);
        activity.showSelection(0, 100, activity.getString(R.string.missed));
    }
}
