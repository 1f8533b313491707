/*
 * Represents one call log row and derives display text from it: a name that falls back to the
 * number, an upper-cased initial, a type label and a relative time. Several accessors and fields
 * are aliases of the same few values.
 */
package app.calllog;

import android.content.Context;
import android.provider.ContactsContract;
import android.text.format.DateUtils;

import app.contact.ContactPhoto;

/** A row of the CallLogs table (Room entity name domain.model.calllog.CallLog). */
public final class CallLogEntry {
    public final long id;
    public final String lookupKey;
    public final String display;
    public final ContactPhoto photo;
    public final String numberAddress;
    public final Integer numberType;
    public final String numberLabel;
    public final int type;
    public final String location;
    public final long date;
    public final long duration;
    public boolean isFavorite;
    public boolean isBlocked;

    public final String number;
    public final String contactName;
    public final String contact;

    public CallLogEntry(long id, String lookupKey, String display, ContactPhoto photo, String numberAddress, Integer numberType, String numberLabel, int type, String location, long date, long duration, boolean starred, boolean blocked) {
        this.id = id;
        this.lookupKey = lookupKey;
        this.display = display;
        this.photo = photo;
        this.numberAddress = numberAddress;
        this.numberType = numberType;
        this.numberLabel = numberLabel;
        this.type = type;
        this.location = location;
        this.date = date;
        this.duration = duration;
        // The starred argument goes into isFavorite, which stays mutable after construction, as
        // does isBlocked.
        this.isFavorite = starred;
        this.isBlocked = blocked;
        this.number = numberAddress;
        // contactName and contact both hold the lookup key, not the display name.
        this.contactName = lookupKey;
        this.contact = lookupKey;
    }

    public final String display() {
        return display;
    }

    public final String getName() {
        // When display is null the number stands in: display null and numberAddress "555" give
        // "555".
        return display != null ? display : numberAddress;
    }

    public final String getDisplayName() {
        return getName();
    }

    public final String name() {
        return getName();
    }

    public final String initial() {
        String name = getName();
        // Empty when both name and number are absent; "bob" gives "B".
        return name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
    }

    public final String number() {
        return numberAddress;
    }

    public final int getCallType() {
        return type;
    }

    public final String getContactId() {
        return lookupKey;
    }

    public final ContactPhoto getAvatarInfo() {
        return photo;
    }

    public final int slotId() {
        return -1;
    }

    public final String typeLabel(Context context) {
        // No stored type means no label, so this returns an empty string rather than doing a
        // lookup.
        if (numberType == null) {
            return "";
        }
        // getTypeLabel turns the stored type into a localized label and uses numberLabel when the
        // type is the custom one.
        return ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), numberType, numberLabel).toString();
    }

    public final String description() {
        // date is read as epoch milliseconds and shown relative to now, for example "5 minutes
        // ago".
        return DateUtils.getRelativeTimeSpanString(date).toString();
    }

    public final String timeText() {
        return description();
    }
}
