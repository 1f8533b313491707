package search.ui;

import android.view.View;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.search.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Holds no state, so this one shared instance can serve any view.
     */
    public static final SearchClickListener INSTANCE = new SearchClickListener();

    @Override
    public void onClick(View v) {
        // Only reads the activity's static field; the click has no other effect.
        int flag = SearchActivity.DEBUG_FLAG;
    }
}
