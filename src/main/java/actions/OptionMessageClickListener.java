/*
 * Click handler for a call history row that passes the row's number to the adapter's data source
 * to start an SMS. The number comes from the entry captured at construction.
 */
package actions;

import android.view.View;

import app.calllog.CallLogEntry;
import app.ui.CallLogAdapter;

/**
 * A history row option: writes an SMS to the number.
 */
public final class OptionMessageClickListener implements View.OnClickListener {
    public final CallLogAdapter adapter;
    public final CallLogEntry item;
    public final int kind;

    public OptionMessageClickListener(CallLogAdapter adapter, CallLogEntry item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.dataSource.sendSms(item.number);
    }
}
