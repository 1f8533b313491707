/*
 * Binds each blocked-address row: the number text comes from the item, and the close icon runs the
 * unblock use case with that single number.
 */
package adapter;

import app.calllog.BlockedAddress;
import app.calllog2.BlockAddressesSyncUseCase;
import app.calllog2.UseCase;
import app.ui.binding.BlockAddressItemBinding;
import app.ui2.BindingAdapter;

import java.util.Collections;

/**
 * Rows of the block manager: the blocked number, and a close icon that unblocks it.
 */
public final class BlockAddressAdapter extends BindingAdapter<BlockedAddress, BlockAddressItemBinding> {
    public final BlockAddressesSyncUseCase unblock;

    public BlockAddressAdapter(BlockAddressesSyncUseCase unblock) {
        super(BlockAddressItemBinding::inflate);
        this.unblock = unblock;
    }

    @Override
    public void bindItem(BlockedAddress item, BlockAddressItemBinding binding, int position) {
        binding.textDisplay.setText(item.numberAddress);
        // The listener is set again on every bind and replaces the previous item's listener, so a
        // recycled row always unblocks the number it now shows.
        binding.imageClose.setOnClickListener(v -> UseCase.executeDefault(unblock, Collections.singletonList(item.numberAddress), null, 2, null));
    }
}
