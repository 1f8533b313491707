/*
 * Deferred action that swaps a RecentFragment's call-log list. It resets the adapter's selection,
 * installs the new items and, when the fragment is no longer active, forces a full refresh.
 */
package app.recent;

import java.util.List;

import app.ui2.BindingAdapter;

import app.calllog.CallLogEntry;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ReplaceCallLogsAction extends Lambda implements Function0 {
    public final RecentFragment fragment;
    public final List<CallLogEntry> items;

    public ReplaceCallLogsAction(RecentFragment recentFragment, List<CallLogEntry> list) {
        super(0);
        this.fragment = recentFragment;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        this.fragment.getCallLogAdapter().updateSelection(new Pair<>(-1, null));
        BindingAdapter callLogAdapter = this.fragment.getCallLogAdapter();
        List<CallLogEntry> items = this.items;
        // A null list fails here with NullPointerException before the adapter's items are touched,
        // although the selection has already been reset.
        Intrinsics.checkNotNullExpressionValue(items, "it");
        callLogAdapter.setItems(items);
        if (!this.fragment.isActive) {
            this.fragment.getCallLogAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
