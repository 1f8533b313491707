/*
 * Row types of one list. Each holds the entry it shows, and the query-bearing ones also keep the
 * query that matched. ContactMatch and CallLogMatch add no fields, and an instanceof check on
 * ContactItem or CallLogItem also matches them, so code that treats them differently must test the
 * subclasses first.
 */
package items;

import app.calllog.CallLogEntry;
import app.contact.ContactEntry;

/** Rows of the search list: suggested contacts, matching contacts and matching calls. */
public abstract class ListItem {

    /**
     * Carries no query, unlike the other contact row.
     */
    public static class SuggestedItem extends ListItem {
        public final ContactEntry contact;

        public SuggestedItem(ContactEntry contact) {
            this.contact = contact;
        }
    }

    public static class ContactItem extends ListItem {
        public final ContactEntry contact;
        public final String query;

        public ContactItem(ContactEntry contact, String query) {
            this.contact = contact;
            this.query = query;
        }

        /** A contact of the full list, with no query to highlight. */
        public ContactItem(ContactEntry contact) {
            // Uses an empty string rather than null, so readers of query need no null check for
            // rows built here.
            this(contact, "");
        }
    }

    public static class CallLogItem extends ListItem {
        public final CallLogEntry callLog;
        public final String query;

        public CallLogItem(CallLogEntry callLog, String query) {
            this.callLog = callLog;
            this.query = query;
        }
    }

    /**
     * Differs from ContactItem only by its class.
     */
    public static final class ContactMatch extends ContactItem {
        public ContactMatch(ContactEntry contact, String query) {
            super(contact, query);
        }
    }

    public static final class CallLogMatch extends CallLogItem {
        public CallLogMatch(CallLogEntry callLog, String query) {
            super(callLog, query);
        }
    }
}
