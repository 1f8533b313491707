/*
 * Sends a row's selection change to its adapter as a pair of the position captured when the
 * listener was built and that row's binding.
 */
package app.recent;

import android.view.View;

import app.ui.binding.CallLogHistoryItemBinding;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener {
    public final CallLogAdapter adapter;
    public final int position;
    public final CallLogHistoryItemBinding binding;

    public PositionClickListener(CallLogAdapter callLogAdapter, int i, CallLogHistoryItemBinding callLogHistoryItemBinding) {
        this.adapter = callLogAdapter;
        this.position = i;
        this.binding = callLogHistoryItemBinding;
    }

    @Override
    public final void onClick(View view) {
        CallLogAdapter adapter = this.adapter;
        int i = this.position;
        CallLogHistoryItemBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // Unlike HolderClickListener, the position is fixed at construction, so it is the index
        // the row had when it was bound. ReplaceCallLogsAction sends -1 with a null binding
        // through the same method.
        adapter.updateSelection(new Pair<>(i, binding));
    }
}
