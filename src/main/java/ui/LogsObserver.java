/*
 * Filters each delivered call-log list by the activity's current filter type and hands the result
 * to the activity's call-log adapter. Filter 0 keeps every entry, and any other value keeps only
 * entries whose type is CallLog.Calls.MISSED_TYPE.
 */
package ui;

import android.provider.CallLog;

import androidx.lifecycle.Observer;

import app.calllog.CallLogEntry;

import java.util.ArrayList;
import java.util.List;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.history.HistoryActivity;

/**
 * Feeds the history list from the call log: every call, or the missed ones only when the missed
 * tab is chosen.
 */
public final class LogsObserver implements Observer<List<CallLogEntry>> {
    public final HistoryActivity activity;

    public LogsObserver(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<CallLogEntry> logs) {
        // A fresh list is built for each change, and an empty input gives the adapter an empty
        // list.
        ArrayList<CallLogEntry> shown = new ArrayList<>();
        for (CallLogEntry log : logs) {
            if (activity.getFilterType() == 0 || log.type == CallLog.Calls.MISSED_TYPE) {
                shown.add(log);
            }
        }
        activity.getCallLogAdapter().setItems(shown);
    }
}
