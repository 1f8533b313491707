/*
 * Click handler for the favorite option of one call-log row. Each click toggles the entry's
 * favorite flag, runs the matching adapter use case with the entry's number, then swaps the star
 * icon and label to match the new state.
 */
package app.ui;

import android.view.View;

import app.calllog2.UseCase;
import app.calllog.CallLogEntry;
import app.ui.binding.CallLogHistoryItemBinding;
import app.ui.binding.OptionsMenuBinding;
import app.util2.AppUtils;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class FavoriteClickListener implements View.OnClickListener {
    public final CallLogEntry item;
    public final CallLogAdapter owner;
    public final CallLogHistoryItemBinding binding;

    public FavoriteClickListener(CallLogEntry item, CallLogAdapter owner, CallLogHistoryItemBinding binding) {
        this.item = item;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CallLogEntry item = this.item;
        CallLogAdapter owner = this.owner;
        CallLogHistoryItemBinding binding = this.binding;

        // Toggled before anything else so the use case, icon and text all follow the new value.
        item.isFavorite = !item.isFavorite;
        // Marking a favorite runs addFavorites and unmarking runs removeFavorites, each with a
        // one-element id list.
        UseCase.executeWithDefaults(item.isFavorite ? owner.addFavorites : owner.removeFavorites, AppUtils.singletonList2(item.number), null, 2, null);

        binding.viewOption.imageFavorite.setImageResource(item.isFavorite ? R.drawable.ic_star_filled : R.drawable.ic_star);
        OptionsMenuBinding optionsMenu = binding.viewOption;
        // The text comes from string resources through the options view's context: a favorite
        // offers un_favorite, anything else add_favorite.
        optionsMenu.textFavorite.setText(optionsMenu.root.getContext().getString(item.isFavorite ? R.string.un_favorite : R.string.add_favorite));
    }
}
