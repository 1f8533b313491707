/*
 * Pushes each new contact list from observed data into the activity's contact adapter.
 */
package app.contact;

import androidx.lifecycle.Observer;

import java.util.List;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.contact.ContactActivity;

import app.contact.ContactEntry;

import app.ui2.BindingAdapter;

public final class ContactsObserver implements Observer<List<? extends ContactEntry>> {
    public final ContactActivity activity;

    @Override
    public final void onChanged(List<? extends ContactEntry> list) {
        BindingAdapter adapter = this.activity.getContactAdapter();
        // Each emission replaces the adapter's whole item list.
        adapter.setItems(list);
    }

    public ContactsObserver(ContactActivity obj0) {
        this.activity = obj0;
    }
}
