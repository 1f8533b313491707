/*
 * Represents one contact row and derives its first letter, its primary number and that number's
 * type label. Several fields and accessors are aliases: numbers and phoneNumbers share the phones
 * list, details and contact share the photo, and the name accessors all return display.
 */
package app.contact;

import android.content.Context;
import android.provider.ContactsContract;

import java.util.ArrayList;

/** A row of the Contacts table (Room entity name domain.model.contact.Contact). */
public final class ContactEntry {
    public final long id;
    public final String lookupKey;
    public final String display;
    public final ContactPhoto photo;
    public final ArrayList<ContactNumber> phones;
    public boolean starred;
    public boolean blocked;
    public final long lastUpdated;
    /**
     * The constructor does not set this, so it starts at 0 until a caller assigns it.
     */
    public int numberCallLog;

    public final ArrayList<ContactNumber> numbers;
    public final ArrayList<ContactNumber> phoneNumbers;
    public final ContactPhoto details;
    public final ContactPhoto contact;

    public ContactEntry(long id, String lookupKey, String display, ContactPhoto photo, ArrayList<ContactNumber> phones, boolean starred, boolean blocked, long lastUpdated) {
        this.id = id;
        this.lookupKey = lookupKey;
        this.display = display;
        this.photo = photo;
        this.phones = phones;
        this.starred = starred;
        this.blocked = blocked;
        this.lastUpdated = lastUpdated;
        // The same list reference, not a copy, so a change made through any of the three is seen
        // by all.
        this.numbers = phones;
        this.phoneNumbers = phones;
        this.details = photo;
        this.contact = photo;
    }

    public final String getDisplay() {
        return display;
    }

    public final String getDisplayName() {
        return display;
    }

    public final String displayName() {
        return display;
    }

    public final String getName() {
        return display;
    }

    public final String name() {
        return display;
    }

    public final ContactPhoto getInfo() {
        return photo;
    }

    public final boolean isFavorite() {
        return starred;
    }

    public final boolean isBlocked() {
        return blocked;
    }

    public final String getLetter() {
        // Unlike CallLogEntry's initial, there is no fallback to the number: a null or empty
        // display gives "", and "anna" gives "A".
        return display == null || display.isEmpty() ? "" : display.substring(0, 1).toUpperCase();
    }

    public final String letter() {
        return getLetter();
    }

    public final String firstLetter() {
        return getLetter();
    }

    public final String initial() {
        return getLetter();
    }

    public final String getPhoneNumber() {
        // The first stored number counts as the primary one; with no numbers the result is "".
        return phones == null || phones.isEmpty() ? "" : phones.get(0).number;
    }

    public final String getNumber() {
        return getPhoneNumber();
    }

    public final String primaryNumber() {
        return getPhoneNumber();
    }

    public final String number() {
        return getPhoneNumber();
    }

    public final String address() {
        return getPhoneNumber();
    }

    public final String typeLabel(Context context) {
        if (phones == null || phones.isEmpty()) {
            return "";
        }
        ContactNumber first = phones.get(0);
        // The label follows the same first number as getPhoneNumber and uses its custom label when
        // the type is the custom one.
        return ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), first.type, first.label).toString();
    }
}
