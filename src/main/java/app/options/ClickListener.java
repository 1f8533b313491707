/*
 * On a click, passes the entry's number to sendSms on the adapter's callLogItemListener. That
 * field is read at click time, so the listener current then is used.
 */
package app.options;

import android.view.View;

import app.calllog.CallLogEntry;
import app.recent.CallLogAdapter;

/**
 * A recent call's row option: writes an SMS to the number.
 */
public final class ClickListener implements View.OnClickListener {
    public final CallLogAdapter adapter;
    public final CallLogEntry item;
    public final int kind;

    public ClickListener(CallLogAdapter adapter, CallLogEntry item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.callLogItemListener.sendSms(item.number);
    }
}
