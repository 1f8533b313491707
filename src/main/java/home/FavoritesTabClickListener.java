/*
 * A click listener that hands off to ShowFavoritesTabLambda for its activity and ignores the
 * clicked view.
 */
package home;

import android.view.View;
import app.dialer.ui.ShowFavoritesTabLambda;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/**
 * Shows the favourites tab.
 */
public final class FavoritesTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FavoritesTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A fresh lambda is built and invoked on each click, so nothing is held between clicks.
        new ShowFavoritesTabLambda(this.activity).invoke();
    }
}
