package app.dialer.ui;

import android.util.Log;

import java.util.Objects;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

import app.ads.InvokeCallbackAction;
import app.ads.Navigator;
import ads.OpenBlockManagerAction;
import app.ads.OpenHistoryAction;
import app.ads.RunCallbackAction;
import app.ads3.ConsentManager;
import s9.gp;
import s9.re0;
import s9.t7_2;
import y9.c1;
import y9.g1_2;
import y9.h1_2;

/**
 * c() needs owner to be a MainActivity, and i() needs it to be an rd.b_2. Calling the other method
 * throws ClassCastException on the cast.
 */
public final class ConsentLoadCallback implements nf.c_2, ia.h_2 {
    public final Object owner;

    public ConsentLoadCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void c(Object o) {
        MainActivity activity = (MainActivity) this.owner;
        MenuDestination menuDestination = (MenuDestination) o;
        t7_2.l(activity, "this$0");
        // Block manager and history do not open directly. Each action is wrapped and handed to
        // maybeShowInterstitial.
        if (menuDestination == MenuDestination.BlockManager) {
            OpenBlockManagerAction openBlockManagerAction = new OpenBlockManagerAction(activity);
            Navigator.maybeShowInterstitial(activity, new InvokeCallbackAction(openBlockManagerAction));
        } else if (menuDestination == MenuDestination.History) {
            OpenHistoryAction openHistoryAction = new OpenHistoryAction(activity);
            Navigator.maybeShowInterstitial(activity, new RunCallbackAction(openHistoryAction));
        } else {
            // Shows the consent form; form errors are reported through a toast
            ConsentManager callerIdSettings = activity.getCallerIdSettings();
            ToastResultCallback toastResultCallback = new ToastResultCallback(activity);
            Objects.requireNonNull(callerIdSettings);
            y9.l_2 consentInformation = y9.a_2.y(activity).A();
            Objects.requireNonNull(consentInformation);
            y9.e0_2.a();
            c1 callback = y9.a_2.y(activity).z();
            // Failures are delivered by posting a runnable that wraps toastResultCallback, instead
            // of calling it here.
            if (callback == null) {
                y9.e0_2.a.post(new gp(toastResultCallback, 6));
            } else if (callback.c.c.get() == null && callback.b() != 2) {
                y9.e0_2.a.post(new f8.u_2(toastResultCallback, 9));
                if (callback.d()) {
                    boolean inProgress;
                    // g is read under callback.e, the same lock used below, so a new request
                    // starts only when g is false.
                    synchronized (callback.e) {
                        inProgress = callback.g;
                    }
                    if (!inProgress) {
                        // callback.c(true) runs before the request is queued on loader.c.
                        callback.c(true);
                        h1_2 loader = callback.b;
                        mb.f parameters = callback.h;
                        p4.a_2 successListener = new p4.a_2(callback, 14);
                        re0 failureListener = new re0(callback, 14);
                        Objects.requireNonNull(loader);
                        g1_2 request = new g1_2(loader, activity, parameters, successListener, failureListener);
                        loader.c.execute(request);
                        // Returning here means the warning below is logged only when no request
                        // was queued.
                        return;
                    }
                }
                boolean updateCalled = callback.d();
                boolean retryInProgress;
                synchronized (callback.e) {
                    retryInProgress = callback.g;
                }
                // The warning records both flags, which explains why no request was made.
                Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled + ", retryRequestIsInProgress=" + retryInProgress);
            } else if (callback.b() == 2) {
                y9.e0_2.a.post(new f8.v_2(toastResultCallback, 6));
            } else {
                // Reached only when callback.c.c holds a value and b() is not 2. A stored form is
                // shown, then a task runs on consentInformation.b.
                mb.b_2 form = (mb.b_2) consentInformation.d.get();
                if (form != null) {
                    form.a(activity, toastResultCallback);
                    consentInformation.b.execute(new o8.i_2(consentInformation, 6));
                } else {
                    y9.e0_2.a.post(new f8.w_2(toastResultCallback, 8));
                }
            }
        }
    }

    @Override
    public final ia.i_2 i(Object o) {
        rd.b_2 config = (rd.b_2) this.owner;
        Void unused = (Void) o;
        ia.i_2<sd.e_2> firstTask = config.d.b();
        ia.i_2<sd.e_2> secondTask = config.e.b();
        return ia.l_2.g(firstTask, secondTask).j(config.c, new rd.a_2(config, firstTask, secondTask));
    }
}
