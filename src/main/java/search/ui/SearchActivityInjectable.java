/*
 * The generated component implements this, and SearchActivityListener casts to it to inject the
 * activity.
 */
package search.ui;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.search.SearchActivity;

/* Injector interface */
public interface SearchActivityInjectable {
    void injectInto(SearchActivity instance);
}
