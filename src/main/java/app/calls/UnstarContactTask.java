/*
 * Unstars one stored contact: it writes starred as 0 to the Contacts provider row whose _id equals
 * the contact's id, then sets the entry's starred field to false and saves the entry through the
 * ContactSync's contactDao, taking the same steps as RemoveFavoriteTask.
 */
package app.calls;

import android.content.ContentValues;
import android.provider.ContactsContract;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.contact.ContactEntry;

import kotlin.jvm.functions.Function0;

public final class UnstarContactTask extends Lambda<Unit> implements Function0<Unit> {
    public final ContactEntry contact;
    public final ContactSync contactSync;

    public UnstarContactTask(ContactEntry contactEntry, ContactSync contactSync) {
        super(0);
        this.contact = contactEntry;
        this.contactSync = contactSync;
    }

    @Override // sg.Function0
    public final Unit invoke() {
        String id = String.valueOf(this.contact.id);
        String[] where = {id};
        ContentValues values = new ContentValues();
        values.put("starred", Integer.valueOf(0));
        // The provider update comes first; if it throws, the local entry and the store keep their
        // previous starred value.
        this.contactSync.context.getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, values, "_id= ?", where);
        this.contact.starred = false;
        this.contactSync.contactDao.update(this.contact);
        return Unit.INSTANCE;
    }
}
