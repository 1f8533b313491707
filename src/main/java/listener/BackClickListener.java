/*
 * A click listener that closes the search screen by finishing its activity.
 */
package listener;

import android.view.View;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.search.SearchActivity;

/**
 * Back arrow of the search screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int kind;

    public BackClickListener(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Closes the screen without setting a result, so the screen below simply resumes.
        this.activity.finish();
    }
}
