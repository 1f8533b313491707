/*
 * Holds one phone number of a contact with its id, name, type and label. phoneNumber always equals
 * number, and type and label feed the platform's type-label lookup in ContactEntry.
 */
package app.contact;

/** One phone number of a contact, stored as JSON in the phones column of Contacts. */
public final class ContactNumber {
    public final long id;
    public final String name;
    public final String number;
    public final int type;
    public final String label;
    public final String phoneNumber;

    public ContactNumber(long id, String name, String number, int type, String label) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.type = type;
        this.label = label;
        this.phoneNumber = number;
    }
}
