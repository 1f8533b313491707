/*
 * Runs one consent-gathering pass for an activity. It marks the manager as started, then either
 * reports completion at once or fetches a stored form and hands it to a launcher. Every outcome
 * goes to a ConsentGatherListener that wraps the caller's listener.
 */
package app.ads3;

import android.app.Activity;

import java.util.Objects;

import m8.l1_2;

import s9.t7_2;

import y9.b1_2;
import y9.e0_2;
import y9.k_2;
import y9.l_2;
import y9.m_2;
import y9.y0_2;

public final class ConsentGatherRunnable implements mb.d_2 {

    public final ConsentManager consentManager;

    public final Activity activity;

    public final ConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentGatherRunnable(ConsentManager consentManager, Activity activity, ConsentManager.OnConsentGatheringCompleteListener listener) {
        this.consentManager = consentManager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void d() {
        ConsentManager consentManager = this.consentManager;
        Activity activity = this.activity;
        ConsentManager.OnConsentGatheringCompleteListener listener = this.listener;
        t7_2.l(consentManager, "this$0");
        t7_2.l(activity, "$activity");
        t7_2.l(listener, "$onConsentGatheringCompleteListener");
        // This is set before any outcome is known, so the flag stays true even when the pass ends
        // early without showing a form.
        consentManager.gatheringStarted = true;
        ConsentGatherListener gatherListener = new ConsentGatherListener(listener);
        // Finish at once when ads may already be requested, else load and show the consent form
        if (y9.a_2.y(activity).z().a()) {
            // A null error here reports the pass as finished with no form failure.
            gatherListener.a((mb.g_2) null);
            return;
        }
        l_2 consentLoader = y9.a_2.y(activity).A();
        e0_2.a();
        l1_2 formLauncher = new l1_2(activity, gatherListener, 6);
        h2.i_2 loadFailureCallback = new h2.i_2(gatherListener);
        Objects.requireNonNull(consentLoader);
        e0_2.a();
        m_2 form = (m_2) consentLoader.c.get();
        // With no stored form, the failure callback, which wraps the same listener, gets an error
        // built with code 3, and nothing else runs.
        if (form == null) {
            loadFailureCallback.c(new b1_2(3, "No available form can be built.").a());
            return;
        }
        androidx.appcompat.widget.l_2 formBuilder = (androidx.appcompat.widget.l_2) consentLoader.a.h_7();
        formBuilder.b = form;
        ((k_2) ((y0_2) formBuilder.i().e).h_7()).b(formLauncher, loadFailureCallback);
    }

}
