/*
 * Runnable that records on the main activity that search is showing. It touches no views; it only
 * clears the isSearchHidden flag, which AnimationEndAction sets.
 */
package callback;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/**
 * Start action of showSearch: the dial pad is up.
 */
public final class ShowDialpadAction implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ShowDialpadAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.activity.isSearchHidden = false;
    }
}
