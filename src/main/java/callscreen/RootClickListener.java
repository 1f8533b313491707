/*
 * Click listener with an empty body. Once set with setOnClickListener it makes the view clickable,
 * so taps on it end there without any action.
 */
package callscreen;

import android.view.View;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

/** Takes clicks on the screen's background so they reach nothing below it. */
public final class RootClickListener implements View.OnClickListener {
    public final CallingActivity activity;

    public RootClickListener(CallingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
