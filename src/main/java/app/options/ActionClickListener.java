/*
 * On a click, hands the entry's number to showContact on the adapter's callLogItemListener. That
 * field is read at click time, so a listener set after construction is the one called.
 */
package app.options;

import android.view.View;

import app.calllog.CallLogEntry;
import app.recent.CallLogAdapter;

/**
 * A recent call's row option: adds the number to the contacts.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final CallLogAdapter adapter;
    public final CallLogEntry item;
    public final int kind;

    public ActionClickListener(CallLogAdapter adapter, CallLogEntry item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.callLogItemListener.showContact(item.number);
    }
}
