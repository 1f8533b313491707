/*
 * Forwards a completion callback from the consent flow, with its form error or null, to the stored
 * listener. The listener must be a StartupCallbacks, because the call casts it and throws
 * ClassCastException otherwise.
 */
package app.ads3;

import app.dialer.ui.StartupCallbacks;

import s9.t7_2;

public final class ConsentGatherListener implements mb.b_2.a_2 {

    public final ConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentGatherListener(ConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        this.listener = onConsentGatheringCompleteListener;
    }

    @Override
    public final void a(mb.g_2 formError) {
        ConsentManager.OnConsentGatheringCompleteListener listener = this.listener;
        t7_2.l(listener, "$onConsentGatheringCompleteListener");
        ((StartupCallbacks) listener).onConsentGatheringComplete(formError);
    }
}
