/*
 * Lets a component that only implements inject(SearchActivity) also serve as a
 * SearchActivityInjectable, because injectInto just forwards to inject.
 */
package search.ui;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.search.SearchActivity;

/** The activity component's name for the search injector; the listener calls injectInto. */
public interface SearchActivityInjector extends SearchActivityInjectable {
    void inject(SearchActivity activity);

    @Override
    default void injectInto(SearchActivity activity) {
        inject(activity);
    }
}
