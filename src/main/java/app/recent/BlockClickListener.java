/*
 * Handles a tap on the block option of a call-log history row. It flips the entry's blocked flag
 * and hands the entry's number to the adapter's block or unblock use case. It then refreshes that
 * row's option icon and label, so the label offers the opposite action.
 */
package app.recent;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.calllog.CallLogEntry;

import app.ui.binding.CallLogHistoryItemBinding;

import app.calllog2.UseCase;

import kotlin.jvm.internal.Intrinsics;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class BlockClickListener implements View.OnClickListener {
    public final CallLogAdapter adapter;
    public final CallLogHistoryItemBinding binding;
    public final CallLogEntry item;

    public BlockClickListener(CallLogEntry callLogEntry, CallLogAdapter callLogAdapter, CallLogHistoryItemBinding callLogHistoryItemBinding) {
        this.item = callLogEntry;
        this.adapter = callLogAdapter;
        this.binding = callLogHistoryItemBinding;
    }

    @Override
    public final void onClick(View view) {
        CallLogEntry callLogEntry = this.item;
        CallLogAdapter callLogAdapter = this.adapter;
        CallLogHistoryItemBinding callLogHistoryItemBinding = this.binding;
        Intrinsics.checkNotNullParameter(callLogEntry, "$item");
        Intrinsics.checkNotNullParameter(callLogAdapter, "this$0");
        Intrinsics.checkNotNullParameter(callLogHistoryItemBinding, "$binding");
        // The flag is flipped on the entry object before the use case runs, so the label chosen
        // below reflects the new state. For example, a blocked entry becomes unblocked, its number
        // goes to unblockNumber, and the label then reads block.
        boolean z = !callLogEntry.isBlocked;
        callLogEntry.isBlocked = z;
        UseCase.execute$default(z ? callLogAdapter.blockNumber : callLogAdapter.unblockNumber, app.util2.AppUtils.singletonList2(callLogEntry.number), null, 2, null);
        callLogHistoryItemBinding.viewOption.imageBlock.setImageResource(R.drawable.ic_block);
        TextView textView = callLogHistoryItemBinding.viewOption.textBlock;
        Context context = callLogHistoryItemBinding.viewOption.root.getContext();
        textView.setText(context.getString(callLogEntry.isBlocked ? R.string.unblock : R.string.block));
    }
}
