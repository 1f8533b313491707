/*
 * Reports a tap on a call-log row. It looks up the holder's adapter position at click time and
 * pushes the item at that position into the adapter's updates relay, which RecentFragment.onResume
 * subscribes to with a CallLogClickConsumer.
 */
package app.recent;

import android.view.View;

import app.ui2.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {
    public final CallLogAdapter adapter;
    public final BindingViewHolder holder;

    public HolderClickListener(CallLogAdapter callLogAdapter, BindingViewHolder bindingViewHolder) {
        this.adapter = callLogAdapter;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        CallLogAdapter adapter = this.adapter;
        BindingViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        adapter.updates.d(adapter.getItem(holder.getBindingAdapterPosition()));
    }
}
