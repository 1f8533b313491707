/*
 * Runs injection when the activity's context becomes available. It reads the activity's injected
 * flag, sets it, and calls injectInto on the activity's generated component, cast to
 * SearchActivityInjectable. The activity must in fact be a SearchActivity and its component must
 * implement that interface, or the casts throw.
 */
package search.ui;

import androidx.activity.contextaware.OnContextAvailableListener;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.search.SearchActivity;

public final class SearchActivityListener implements OnContextAvailableListener {
    public final SearchActivityBase activity;

    public SearchActivityListener(SearchActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        final SearchActivityBase activity = this.activity;
        // The flag is set first, so later calls of onContextAvailable skip injection even after injectInto
        // throws.
        if (!activity.injected) {
            activity.injected = true;
            ((SearchActivityInjectable) activity.generatedComponent()).injectInto((SearchActivity) activity);
        }
    }
}
