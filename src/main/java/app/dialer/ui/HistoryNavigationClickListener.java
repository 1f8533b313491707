/*
 * On each tap, emits the History destination into the main activity's menu-click stream, leaving
 * its subscribers to open the call history.
 */
package app.dialer.ui;

import android.view.View;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

public final class HistoryNavigationClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HistoryNavigationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        activity.getMenuClicks().onNext(MenuDestination.History);
    }
}
