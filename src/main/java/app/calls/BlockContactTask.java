/*
 * A no-argument function that writes the requested blocked flag into the contact and saves it
 * through the contact sync's DAO.
 */
package app.calls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.contact.ContactEntry;

/**
 * Sets the blocked flag of the local copy of a contact and updates it in the DAO. The device
 * contact is left as it is (blocking is the app's own list, not the device's starred flag).
 */
public final class BlockContactTask extends Lambda<Unit> implements Function0<Unit> {
    public final ContactEntry contact;
    public final ContactSync contactSync;
    public final boolean blocked;

    public BlockContactTask(ContactEntry contact, ContactSync contactSync, boolean blocked) {
        super(0);
        this.contact = contact;
        this.contactSync = contactSync;
        this.blocked = blocked;
    }

    @Override
    public final Unit invoke() {
        // The flag is written into the passed object itself, so any holder of that ContactEntry
        // sees the change, and it does so before the DAO update runs.
        this.contact.blocked = this.blocked;
        this.contactSync.contactDao.update(this.contact);
        return Unit.INSTANCE;
    }
}
