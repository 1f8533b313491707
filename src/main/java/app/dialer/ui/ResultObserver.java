/*
 * Consumer with two behaviours chosen by kind. With kind 0 it takes a contact chosen in the main
 * activity and tries to call it: a toast when the contact has no numbers, a permission request
 * when permissions are missing, a direct call for one number, and the addresses dialog for
 * several. Any other kind takes a timer tick in the splash activity and moves to the next screen
 * unless startup has already completed.
 */
package app.dialer.ui;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;

import dialog.AddressesDialog;
import app.ui2.LocalizedActivity;
import app.contact.ContactEntry;
import s9.t7_2;
import app.extensions.ContextColors;

public final class ResultObserver implements io.reactivex.functions.Consumer {
    public final int kind;
    public final LocalizedActivity target;

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                ContactEntry contact = (ContactEntry) o;
                t7_2.l(activity, "this$0");
                // The order of checks matters. A contact with no numbers gets the toast even
                // without permissions, and permissions are checked before choosing between a
                // direct call and the dialog.
                if (contact.phoneNumbers.isEmpty()) {
                    String string = activity.getString(R.string.no_phone_to_call_please_check_again);
                    t7_2.k(string, "getString(R.string.no_ph\u2026_call_please_check_again)");
                    ContextColors.showToast(activity, string);
                } else if (!activity.getPermissionManager().hasPermissions()) {
                    activity.getPermissionManager().requestPermissions(activity);
                } else if (contact.phoneNumbers.size() == 1) {
                    // With exactly one number, first() returns that number, and it is dialled
                    // without asking the user.
                    activity.getNavigator().call(((app.contact.ContactNumber) kotlin.collections.CollectionsKt.first(contact.phoneNumbers)).number);
                } else {
                    // Several numbers: let the user pick one
                    AddressesDialog addressesDialog = activity.addressesDialog;
                    if (addressesDialog == null) {
                        // addressesDialog must be set before a contact with two or more numbers
                        // arrives; otherwise this path ends by throwing NullPointerException.
                        t7_2.r("addressesDialog");
                        throw null;
                    }
                    addressesDialog.show(activity, contact, contact.phoneNumbers);
                }
                return;
            }
            default: {
                SplashActivity activity = (SplashActivity) this.target;
                Long tick = (Long) o;
                t7_2.l(activity, "this$0");
                // goToNext() runs only while the startup state is not marked completed, so a tick
                // after completion does nothing.
                if (!activity.getStartupState().completed) {
                    activity.goToNext();
                }
                return;
            }
        }
    }

    public ResultObserver(LocalizedActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
