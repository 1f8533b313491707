/*
 * Opens a contact from a list row for two adapters. Variant 0 pushes the search result's
 * ContactEntry into the search adapter's click stream. Any other variant looks up the contact at
 * the holder's current adapter position and asks the adapter's DialerIntents to show it with a
 * VIEW intent on the contacts content URI.
 */
package app.dialer.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import java.util.Objects;

import app.contacts.ui.ContactAdapter;
import app.dialer.DialerIntents;
import app.logging.AppLogger;
import app.contact.ContactEntry;
import app.ui2.BindingAdapter;
import app.ui2.BindingViewHolder;

public final class ContactOpenClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int variant;
    public final BindingAdapter owner;
    public final Object target;

    public ContactOpenClickListener(BindingAdapter owner, Object target, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SearchAdapter adapter = (SearchAdapter) this.owner;
                ContactEntry contact = (ContactEntry) this.target;
                adapter.clicks.onNext(contact);
                return;
            default:
                ContactAdapter contactAdapter = (ContactAdapter) this.owner;
                BindingViewHolder holder = (BindingViewHolder) this.target;
                DialerIntents dialerIntents = contactAdapter.source;
                // The position is read when the tap happens, so the contact matches the row's
                // current place in the list; id 42, for example, yields the contacts URI with /42
                // appended.
                long id = ((ContactEntry) contactAdapter.getItem(holder.getBindingAdapterPosition())).id;
                Objects.requireNonNull(dialerIntents);
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(id)));
                    dialerIntents.launchIntent(intent);
                } catch (Exception e) {
                    AppLogger.log("Error: " + e);
                }
                return;
        }
    }
}
