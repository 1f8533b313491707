/*
 * Live-data observer that replaces the contacts adapter's items with each list the fragment's DAO
 * emits.
 */
package app.contacts.ui;

import androidx.lifecycle.Observer;

import app.ui2.BindingAdapter;

import java.util.List;

import app.contact.ContactEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsObserver implements Observer {
    public final ContactsFragment owner;

    public ContactsObserver(ContactsFragment contactsFragment) {
        this.owner = contactsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List<ContactEntry> list = (List) obj;
        ContactsFragment contactsFragment = this.owner;
        int i10 = ContactsFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(contactsFragment, "this$0");
        BindingAdapter contactAdapter = contactsFragment.getContactAdapter();
        // A null emission fails this check with an exception instead of clearing the list.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        contactAdapter.setItems(list);
    }
}
