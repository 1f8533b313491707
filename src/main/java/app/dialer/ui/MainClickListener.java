/*
 * Opens the main activity's search view when the attached view is pressed, with press feedback
 * from the base listener class.
 */
package app.dialer.ui;

import android.view.View;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

import view.press.PressFeedbackTouchListener;

public final class MainClickListener extends PressFeedbackTouchListener {
    public final MainActivity activity;

    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        activity.showSearch();
    }
}
