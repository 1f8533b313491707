/*
 * Click handler shared by two adapters and keyed by kind. With kind 0, target is a view holder and
 * the click selects the adapter item at its position; otherwise target is a call-log entry and the
 * click asks the app.recent adapter's listener to show that number's contact.
 */
package app.ui;

import android.view.View;

import app.calllog.CallLogEntry;
import app.ui2.BindingAdapter;
import app.ui2.BindingViewHolder;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final BindingAdapter owner;
    public final Object target;

    public ItemClickListener(BindingAdapter bindingAdapter, Object obj, int i) {
        this.kind = i;
        this.owner = bindingAdapter;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CallLogAdapter callLogAdapter = (CallLogAdapter) this.owner;
                BindingViewHolder bindingViewHolder = (BindingViewHolder) this.target;
                // The position is read at click time, so the current row position is used rather
                // than the one it had when bound.
                callLogAdapter.itemList.select(callLogAdapter.getItem(bindingViewHolder.getBindingAdapterPosition()));
                break;
            default:
                app.recent.CallLogAdapter callLogAdapter2 = (app.recent.CallLogAdapter) this.owner;
                CallLogEntry callLogEntry = (CallLogEntry) this.target;
                callLogAdapter2.callLogItemListener.showContact(callLogEntry.number);
                return;
        }
    }
}
