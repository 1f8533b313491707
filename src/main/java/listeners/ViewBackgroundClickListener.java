/*
 * Sends a tap on the background to MainActivity.updateMenuSize; neither the tapped view nor kind
 * plays a part.
 */
package listeners;

import android.view.View;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/**
 * A tap outside the open menu collapses it.
 */
public final class ViewBackgroundClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ViewBackgroundClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The closing half of the menu cycle that MoreMenuClickListener opens.
        this.activity.updateMenuSize();
    }
}
