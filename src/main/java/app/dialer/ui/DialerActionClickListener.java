/*
 * Handles two unrelated buttons, chosen by variant. Variant 0, in the main activity, sends an SMS
 * to whatever is typed in the address field. Any other variant, on the permission screen, asks to
 * become the default dialer or, once every permission is held, moves on to the main screen.
 */
package app.dialer.ui;

import android.view.View;

import com.basic.common.widget.LsTextView;

import app.ads.Navigator;
import app.dialer.DialerIntents;
import app.ui2.LocalizedActivity;
import permission.inject.FinishActivityAction;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.permission.PermissionActivity;

public final class DialerActionClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int variant;
    public final LocalizedActivity host;

    public DialerActionClickListener(LocalizedActivity host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.host;
                DialerIntents navigator = mainActivity.getNavigator();
                CharSequence text = ((LsTextView) mainActivity.findViewCached(R.id.editAddress)).getText();
                String str;
                // A null text, or one whose toString is null, falls back to an empty string, so
                // sendSms always receives a non-null value.
                if (text == null || (str = text.toString()) == null) {
                    str = "";
                }
                navigator.sendSms(str);
                return;
            default:
                PermissionActivity permissionActivity = (PermissionActivity) this.host;
                if (!permissionActivity.getPermissionManager().hasAllPermissions()) {
                    permissionActivity.getNavigator().requestDefaultDialer(permissionActivity);
                } else {
                    // This runs only when hasAllPermissions returns true; navigateToMain receives
                    // the true flag and a FinishActivityAction built around the permission
                    // activity.
                    Navigator.navigateToMain(permissionActivity, true, new FinishActivityAction(permissionActivity));
                }
                return;
        }
    }
}
