/*
 * Toggles whether one call-log entry in a search row is a favorite. It flips the entry's flag,
 * sends the normalized number to the adapter's mark or unmark use case, and then updates the row's
 * star icon and label to match.
 */
package app.dialer.ui;

import android.view.View;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

import app.calllog.CallLogEntry;
import app.calllog2.UseCase;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.databinding.ItemSearchBinding;
import app.ui.binding.OptionsMenuBinding;
import app.util2.AppUtils;

public final class FavoriteToggleClickListener implements View.OnClickListener {
    public final CallLogEntry callLog;
    public final SearchAdapter owner;
    public final ItemSearchBinding binding;

    public FavoriteToggleClickListener(CallLogEntry callLog, SearchAdapter owner, ItemSearchBinding binding) {
        this.callLog = callLog;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CallLogEntry callLog = this.callLog;
        SearchAdapter owner = this.owner;
        ItemSearchBinding binding = this.binding;
        // Flip the favorite flag, then run the matching use case for the new state.
        UseCase.execute$default((callLog.isFavorite ^= true) ? owner.markFavorite : owner.unmarkFavorite, AppUtils.normalizeNumber(callLog.number), null, 2, null);
        // A filled star means the entry is now a favorite; the outline star means it is not.
        binding.optionsMenu.favoriteIcon.setImageResource(callLog.isFavorite ? R.drawable.ic_star_filled : R.drawable.ic_star);
        OptionsMenuBinding optionsMenu = binding.optionsMenu;
        // The label offers the reverse action: a favorite reads un_favorite, and any other entry
        // reads add_favorite.
        optionsMenu.favoriteText.setText(optionsMenu.root.getContext().getString(callLog.isFavorite ? R.string.un_favorite : R.string.add_favorite));
    }
}
