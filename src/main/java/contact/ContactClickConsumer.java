/*
 * Runs when a contact row is picked: it copies the contact's phone numbers into strings, returns
 * them as the activity result and closes the picker.
 */
package contact;

import android.app.Activity;
import android.content.Intent;

import app.contact.ContactEntry;
import app.contact.ContactNumber;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.contact.ContactActivity;

/**
 * The contact picker's row tap: returns the contact's numbers to the caller under "addresses".
 */
public final class ContactClickConsumer implements Consumer<ContactEntry> {
    public final ContactActivity activity;
    public final int kind;

    public ContactClickConsumer(ContactActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(ContactEntry contact) {
        ArrayList<String> addresses = new ArrayList<>();
        // Numbers keep their list order and duplicates stay. A contact with no numbers still
        // returns RESULT_OK with an empty list.
        for (ContactNumber number : contact.phoneNumbers) {
            addresses.add(number.number);
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("addresses", addresses));
        // The result set above reaches the caller only once the activity finishes, so setResult
        // must come before finish.
        activity.finish();
    }
}
