/*
 * Reports how the privacy options form closed. If it closed with an error, the error's message is
 * shown in a toast; a null error shows nothing.
 */
package app.dialer.ui;

import android.widget.Toast;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

import s9.t7_2;

public final class ToastResultCallback implements com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    @Override
    public final void onConsentFormDismissed(com.google.android.ump.FormError result) {
        MainActivity activity = this.activity;
        t7_2.l(activity, "this$0");
        if (result != null) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, result.getMessage(), 0).show();
        }
    }

    public ToastResultCallback(MainActivity activity) {
        this.activity = activity;
    }
}
