/*
 * On each tap, emits the BlockManager destination into the main activity's menu-click stream, so
 * the stream's subscribers, not this listener, open the block manager.
 */
package app.dialer.ui;

import android.view.View;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

public final class BlockManagerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public BlockManagerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        activity.getMenuClicks().onNext(MenuDestination.BlockManager);
    }
}
