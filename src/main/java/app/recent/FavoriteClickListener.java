/*
 * Handles a tap on the favorite option of a call-log history row. The entry's favorite flag is
 * toggled, the change is sent to the adapter's matching use case, and the row's star icon and
 * label are redrawn from the new flag.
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

public final class FavoriteClickListener implements View.OnClickListener {
    public final CallLogAdapter adapter;
    public final CallLogHistoryItemBinding binding;
    public final CallLogEntry item;

    public FavoriteClickListener(CallLogEntry callLogEntry, CallLogAdapter callLogAdapter, CallLogHistoryItemBinding callLogHistoryItemBinding) {
        this.item = callLogEntry;
        this.adapter = callLogAdapter;
        this.binding = callLogHistoryItemBinding;
    }

    @Override
    public final void onClick(View view) {
        CallLogEntry callLogEntry = this.item;
        CallLogAdapter callLogAdapter = this.adapter;
        CallLogHistoryItemBinding callLogHistoryItemBinding = this.binding;
        // These null checks throw NullPointerException before any state changes if one of the
        // captured references is null.
        Intrinsics.checkNotNullParameter(callLogEntry, "$item");
        Intrinsics.checkNotNullParameter(callLogAdapter, "this$0");
        Intrinsics.checkNotNullParameter(callLogHistoryItemBinding, "$binding");
        // Flipping the flag first means every later branch reads the new value. For example, an
        // entry that was not a favorite becomes one and gets the filled star and the un_favorite
        // label, so a second tap reverses it.
        boolean z = !callLogEntry.isFavorite;
        callLogEntry.isFavorite = z;
        // A newly favorite entry goes to addFavorite and any other to removeFavorite; the number
        // is passed as a one-element list.
        UseCase.execute$default(z ? callLogAdapter.addFavorite : callLogAdapter.removeFavorite, app.util2.AppUtils.singletonList2(callLogEntry.number), null, 2, null);
        callLogHistoryItemBinding.viewOption.imageFavorite.setImageResource(callLogEntry.isFavorite ? R.drawable.ic_star_filled : R.drawable.ic_star);
        TextView textView = callLogHistoryItemBinding.viewOption.textFavorite;
        Context context = callLogHistoryItemBinding.viewOption.root.getContext();
        textView.setText(context.getString(callLogEntry.isFavorite ? R.string.un_favorite : R.string.add_favorite));
    }
}
