/*
 * Sends the full search text to the activity's filterContacts after every edit; the two callbacks
 * before and during a change do nothing.
 */
package search.ui;

import android.text.Editable;
import android.text.TextWatcher;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.search.SearchActivity;

public final class SearchQueryWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchQueryWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable, or a null returned by toString, becomes an empty string, so
        // filterContacts always receives a non-null query.
        String text = s != null ? s.toString() : null;
        if (text == null) {
            text = "";
        }
        activity.filterContacts(text);
    }
}
