/*
 * Forwards a consent-information update failure to a StartupCallbacks target, as a finished
 * gathering that carries the error.
 */
package app.callback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.dialer.ui.StartupCallbacks;

/**
 * Failure callback of the splash consent-information update (ContactListCallback kind 3): the
 * error goes to the same StartupCallbacks a completed gathering reports to.
 */
public final class IndexedCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The target is held as Object and cast only here, so a wrong target type fails with
     * ClassCastException when the failure arrives, not at construction.
     */
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ((StartupCallbacks) this.target).onConsentGatheringComplete(formError);
    }
}
