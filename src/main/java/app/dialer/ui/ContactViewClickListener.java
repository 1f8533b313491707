/*
 * Shows the system contact screen for a search result. It builds a VIEW intent on the contacts
 * content URI with the contact's id appended and launches it through the search adapter's
 * navigator.
 */
package app.dialer.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import java.util.Objects;

import app.dialer.DialerIntents;
import app.logging.AppLogger;
import app.contact.ContactEntry;

public final class ContactViewClickListener implements View.OnClickListener {
    public final SearchAdapter owner;
    public final ContactEntry contact;

    public ContactViewClickListener(SearchAdapter owner, ContactEntry contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        SearchAdapter owner = this.owner;
        ContactEntry contact = this.contact;
        DialerIntents dialerIntents = owner.navigator;
        long id = contact.id;
        // Throws NullPointerException if the adapter has no navigator, before any intent is built.
        Objects.requireNonNull(dialerIntents);
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // An id of 7, for instance, becomes the contacts content URI with /7 appended.
            intent.setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(id)));
            dialerIntents.launchIntent(intent);
        } catch (Exception e) {
            AppLogger.log("Error: " + e);
        }
    }
}
