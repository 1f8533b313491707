/*
 * Expands or collapses one search row so that at most one row is open at a time. The adapter's
 * expandedItem pair holds the open row's position and binding and is replaced after every tap.
 */
package app.dialer.ui;

import android.view.View;

import kotlin.Pair;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.databinding.ItemSearchBinding;

public final class SelectionClickListener implements View.OnClickListener {
    public final SearchAdapter owner;
    public final int position;
    public final ItemSearchBinding binding;

    public SelectionClickListener(SearchAdapter owner, int position, ItemSearchBinding binding) {
        this.owner = owner;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        SearchAdapter owner = this.owner;
        int position = this.position;
        ItemSearchBinding binding = this.binding;
        Number selectedPosition;
        // The new selection defaults to this row and keeps that value unless the tap collapses
        // this same row.
        Pair selection = new Pair<>(selectedPosition = position, binding);
        int current = ((Number) owner.expandedItem.getFirst()).intValue();
        // -1 means no item is expanded; tapping the expanded item again collapses it.
        if (current != -1) {
            if (current == selectedPosition.intValue()) {
                owner.collapse(binding);
                // A pair of -1 and null records that no row is open.
                selection = new Pair<>(-1, null);
            } else {
                // Moving to another row collapses the previously open binding first, so two rows
                // are never expanded together.
                ItemSearchBinding previous = owner.expandedItem.getSecond();
                owner.collapse(previous);
                owner.expand(binding);
            }
        } else {
            owner.expand(binding);
        }
        owner.expandedItem = selection;
    }
}
