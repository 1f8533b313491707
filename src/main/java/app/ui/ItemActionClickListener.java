/*
 * One click handler shared by two adapters and chosen by kind: kind 0 expects an app.ui
 * CallLogAdapter and calls through its data source, any other kind expects an app.recent
 * CallLogAdapter and calls through its item listener; both pass the entry's number to
 * callViaTachyon.
 */
package app.ui;

import android.view.View;

import app.calllog.CallLogEntry;
import app.ui2.BindingAdapter;

public final class ItemActionClickListener implements View.OnClickListener {
    public final int kind;
    public final BindingAdapter owner;
    public final CallLogEntry item;

    public ItemActionClickListener(BindingAdapter bindingAdapter, CallLogEntry callLogEntry, int i) {
        this.kind = i;
        this.owner = bindingAdapter;
        this.item = callLogEntry;
    }

    @Override
    public final void onClick(View view) {
        // kind must match the owner's actual class, since each branch casts owner without
        // checking.
        switch (this.kind) {
            case 0:
                CallLogAdapter callLogAdapter = (CallLogAdapter) this.owner;
                CallLogEntry callLogEntry = this.item;
                callLogAdapter.dataSource.callViaTachyon(callLogEntry.number);
                break;
            default:
                app.recent.CallLogAdapter callLogAdapter2 = (app.recent.CallLogAdapter) this.owner;
                CallLogEntry callLogEntry2 = this.item;
                callLogAdapter2.callLogItemListener.callViaTachyon(callLogEntry2.number);
                return;
        }
    }
}
