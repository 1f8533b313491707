/*
 * Click handler for the block option of one call-log row. Each click flips the entry's blocked
 * flag, runs the adapter's block or unblock use case with the entry's number, and updates the
 * option's label to offer the opposite action.
 */
package app.ui;

import android.view.View;

import app.calllog2.UseCase;
import app.calllog.CallLogEntry;
import app.ui.binding.CallLogHistoryItemBinding;
import app.util2.AppUtils;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class BlockClickListener implements View.OnClickListener {
    public final CallLogEntry item;
    public final CallLogAdapter owner;
    public final CallLogHistoryItemBinding binding;

    public BlockClickListener(CallLogEntry item, CallLogAdapter owner, CallLogHistoryItemBinding binding) {
        this.item = item;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CallLogEntry item = this.item;
        CallLogAdapter owner = this.owner;
        CallLogHistoryItemBinding binding = this.binding;
        // Flipped first, so every decision below reads the new state.
        item.isBlocked = !item.isBlocked;
        // Blocking runs blockNumbers and unblocking runs unblockNumbers, each with a
        // one-element id list.
        UseCase.executeWithDefaults(item.isBlocked ? owner.blockNumbers : owner.unblockNumbers, AppUtils.singletonList2(item.number), null, 2, null);
        binding.viewOption.imageBlock.setImageResource(R.drawable.ic_block);
        // The label names the next action: a blocked entry offers Unblock.
        binding.viewOption.textBlock.setText(item.isBlocked ? "Unblock" : "Block");
    }
}
