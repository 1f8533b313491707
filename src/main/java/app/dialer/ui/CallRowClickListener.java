/*
 * Places a call from a list row for two adapters. Variant 0 dials a search result's call-log
 * number through the search adapter's navigator. Any other variant calls a frequent contact's
 * primary number through the adapter host.
 */
package app.dialer.ui;

import android.view.View;

import app.calllog.CallLogEntry;
import app.favorites.FrequentContactsAdapter;
import app.contact.ContactEntry;
import app.ui2.BindingAdapter;

public final class CallRowClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int variant;
    public final BindingAdapter owner;
    public final Object target;

    public CallRowClickListener(BindingAdapter owner, Object target, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The owner and target casts must match the variant; pairing a
                // FrequentContactsAdapter with variant 0 throws ClassCastException on tap.
                SearchAdapter adapter = (SearchAdapter) this.owner;
                CallLogEntry callLog = (CallLogEntry) this.target;
                adapter.navigator.placeCall(callLog.number);
                return;
            default:
                FrequentContactsAdapter frequentAdapter = (FrequentContactsAdapter) this.owner;
                ContactEntry item = (ContactEntry) this.target;
                frequentAdapter.adapterHost.callViaTachyon(item.primaryNumber());
                return;
        }
    }
}
