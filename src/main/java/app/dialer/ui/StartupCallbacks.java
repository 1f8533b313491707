/*
 * One object that serves as several callback types, each casting the shared target field: a task
 * success handler, the splash screen's consent-gathering listener, and an Rx Consumer that places
 * calls from the main activity. Each method works only when the target has the type that method
 * casts to; any other pairing throws ClassCastException.
 */
package app.dialer.ui;

import android.util.Log;

import java.util.Arrays;

import app.ads3.ConsentManager;
import app.common.ResultCallbacks;
import com.google.android.ump.FormError;
import app.contact.ContactNumber;
import io.reactivex.functions.Consumer;
import app.tasks.SuccessHandler;
import app.tasks.TaskHandle;
import app.tasks.TaskHandles;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;

public final class StartupCallbacks implements Consumer, ConsentManager.OnConsentGatheringCompleteListener, ResultCallbacks.Listener, SuccessHandler {
    // Shared by several callbacks; each one casts it to the type it was created with.
    public final Object target;

    public StartupCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public final TaskHandle proceed(Object result) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        // Ignores the incoming result and returns an already completed task that wraps the stored
        // target.
        return TaskHandles.completed(response);
    }

    public final void onConsentGatheringComplete(FormError error) {
        SplashActivity activity = (SplashActivity) this.target;
        if (error != null) {
            // A consent error is only logged as code and message, such as "3: text", and startup
            // goes on either way.
            String message = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.getErrorCode()), error.getMessage()}, 2));
            Log.w("Main12345", message);
        }
        if (activity.getConsentManager().canRequestAds()) {
            activity.initMobileAds();
        }
        // continueStartup runs whether or not mobile ads were initialized.
        activity.continueStartup();
    }

    @Override
    public final void accept(Object result) {
        MainActivity activity = (MainActivity) this.target;
        ContactNumber contactNumber = (ContactNumber) result;
        // Without call permission, this call requests the permission and does not dial.
        if (!activity.getPermissionManager().hasCallPermission()) {
            activity.getPermissionManager().requestCallPermission(activity);
        } else {
            activity.getNavigator().placeCall(contactNumber.number);
        }
    }
}
