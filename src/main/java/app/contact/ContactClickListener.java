/*
 * Click handler attached to each contact row that publishes the tapped row's entry through the
 * adapter's clicks relay.
 */
package app.contact;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.BindingViewHolder;

public final class ContactClickListener implements android.view.View.OnClickListener {
    public final ContactAdapter adapter;
    public final app.ui2.BindingViewHolder holder;

    public ContactClickListener(ContactAdapter contactAdapter, app.ui2.BindingViewHolder holder) {
        this.adapter = contactAdapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(android.view.View view) {
        ContactAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // Publishes the clicked contact
        adapter.clicks.accept(adapter.getItem(viewHolder.getBindingAdapterPosition()));
    }
}
