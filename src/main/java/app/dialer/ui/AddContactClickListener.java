/*
 * Click handler for the main activity that builds a fresh AddContactAction for that activity on
 * every tap and runs it at once.
 */
package app.dialer.ui;

import android.view.View;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

public final class AddContactClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AddContactClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        new AddContactAction(activity).invoke();
    }
}
