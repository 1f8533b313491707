/*
 * Click handler for a recent-call row that asks the adapter's item listener to start a video call
 * to the entry's number, which is its numberAddress.
 */
package app.calls;

import android.view.View;

import app.calllog.CallLogEntry;
import app.recent.CallLogAdapter;

/**
 * A recent call's row option: starts a video call to the number.
 */
public final class CallLogItemClickListener implements View.OnClickListener {
    public final CallLogAdapter adapter;
    public final CallLogEntry item;
    public final int kind;

    public CallLogItemClickListener(CallLogAdapter adapter, CallLogEntry item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.callLogItemListener.callViaTachyon(item.number);
    }
}
