/*
 * A Runnable that only sets MainActivity.isSearchHidden to true, on whatever thread runs it; kind
 * changes nothing.
 */
package navigation;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/**
 * End action of hideDialpad: the dial pad is down.
 */
public final class DialpadDownAction implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public DialpadDownAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.activity.isSearchHidden = true;
    }
}
