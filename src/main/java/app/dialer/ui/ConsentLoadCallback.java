/*
 * Holds two unrelated callbacks, and which one works depends on what owner holds. As a Consumer it
 * takes a MenuDestination from the main activity. BlockManager or History opens that screen behind
 * a possible interstitial, and any other value shows the privacy options form. As the second
 * interface it takes two tasks from the owner config and returns one task built from both.
 */
package app.dialer.ui;

import android.util.Log;

import java.util.Objects;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

import app.ads.InvokeCallbackAction;
import app.ads.Navigator;
import app.ads.OpenBlockAction;
import app.ads.OpenHistoryAction;
import app.ads.RunCallbackAction;
import app.ads3.ConsentManager;
import s9.t7_2;
import com.google.android.ump.UserMessagingPlatform;

/**
 * accept() needs owner to be a MainActivity, and i() needs it to be an rd.b_2. Calling the other method
 * throws ClassCastException on the cast.
 */
public final class ConsentLoadCallback implements io.reactivex.functions.Consumer, ia.h_2 {
    public final Object owner;

    public ConsentLoadCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        MainActivity activity = (MainActivity) this.owner;
        MenuDestination menuDestination = (MenuDestination) o;
        t7_2.l(activity, "this$0");
        // Each destination gets its own action object, wrapped in a callback that
        // Navigator.maybeShowInterstitial runs. History uses a different wrapper class from
        // BlockManager.
        if (menuDestination == MenuDestination.BlockManager) {
            OpenBlockAction openBlockManagerAction = new OpenBlockAction(activity);
            Navigator.maybeShowInterstitial(activity, new InvokeCallbackAction(openBlockManagerAction));
        } else if (menuDestination == MenuDestination.History) {
            OpenHistoryAction openHistoryAction = new OpenHistoryAction(activity);
            Navigator.maybeShowInterstitial(activity, new RunCallbackAction(openHistoryAction));
        } else {
            // Shows the consent form; form errors are reported through a toast
            ConsentManager consentManager = activity.getConsentManager();
            ToastResultCallback toastResultCallback = new ToastResultCallback(activity);
            // requireNonNull throws NullPointerException if the activity has no consent manager,
            // and then the form is not shown. The form itself is opened through
            // UserMessagingPlatform with the activity.
            Objects.requireNonNull(consentManager);
            UserMessagingPlatform.showPrivacyOptionsForm(activity, toastResultCallback);
        }
    }

    @Override
    public final ia.i_2 i(Object o) {
        rd.b_2 config = (rd.b_2) this.owner;
        Void unused = (Void) o;
        ia.i_2<sd.e_2> firstTask = config.d.b();
        ia.i_2<sd.e_2> secondTask = config.e.b();
        // The continuation object receives the config and both original tasks, not only the
        // combined task.
        return ia.l_2.g(firstTask, secondTask).j(config.c, new rd.a_2(config, firstTask, secondTask));
    }
}
