/*
 * Click handler for a row's call button. It casts the adapter to FrequentContactsAdapter and
 * pushes the item at the holder's current position onto its callClicks stream.
 */
package app.ui;

import android.view.View;

import app.favorites.FrequentContactsAdapter;
import app.ui2.BindingAdapter;
import app.ui2.BindingViewHolder;

/**
 * The call button of a most-called row (kind 2): emits the row's contact on callClicks, read at
 * the holder's position when tapped.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final BindingAdapter adapter;
    public final BindingViewHolder holder;
    public final int kind;

    public HolderClickListener(BindingAdapter adapter, BindingViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The cast throws ClassCastException if the adapter is any other BindingAdapter.
        FrequentContactsAdapter frequent = (FrequentContactsAdapter) adapter;
        // The position is read when the tap happens, not when the row was bound, so a row that has
        // moved since binding still emits its current item.
        frequent.callClicks.onNext(frequent.getItem(holder.getBindingAdapterPosition()));
    }
}
