/*
 * Toggles the blocked state of one call-log entry in a search row. It flips the entry's flag,
 * hands the normalized number to the adapter's block or unblock use case, and then refreshes the
 * row's options-menu text to match the new state.
 */
package app.dialer.ui;

import android.view.View;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

import app.calllog.CallLogEntry;
import app.calllog2.UseCase;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.databinding.ItemSearchBinding;
import app.ui.binding.OptionsMenuBinding;
import app.util2.AppUtils;

public final class BlockToggleClickListener implements View.OnClickListener {
    public final CallLogEntry callLog;
    public final SearchAdapter owner;
    public final ItemSearchBinding binding;

    public BlockToggleClickListener(CallLogEntry callLog, SearchAdapter owner, ItemSearchBinding binding) {
        this.callLog = callLog;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CallLogEntry callLog = this.callLog;
        SearchAdapter owner = this.owner;
        ItemSearchBinding binding = this.binding;
        // Flip the blocked flag, then run the matching use case for the new state.
        UseCase.execute$default((callLog.isBlocked ^= true) ? owner.blockNumber : owner.unblockNumber, AppUtils.normalizeNumber(callLog.number), null, 2, null);
        binding.optionsMenu.blockIcon.setImageResource(R.drawable.ic_block);
        OptionsMenuBinding optionsMenu = binding.optionsMenu;
        // The label names the action the next tap will perform: a blocked entry shows unblock, and
        // an unblocked one shows block.
        optionsMenu.blockText.setText(optionsMenu.root.getContext().getString(callLog.isBlocked ? R.string.unblock : R.string.block));
    }
}
