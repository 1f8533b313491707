/*
 * An Rx consumer that takes every emitted value and does nothing with it. It holds a fragment and
 * an int only so that a subscriber can be built from them.
 */
package actions;

import app.contacts.ui.ContactsFragment;

import io.reactivex.functions.Consumer;

/**
 * Receives the contact repository's states on the contacts tab. No view of the tab shows them, so
 * a state changes nothing; the list itself follows the contacts DAO.
 */
public final class ActionConsumer implements Consumer<Object> {
    public final ContactsFragment fragment;
    public final int kind;

    public ActionConsumer(ContactsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object state) {
    }
}
