/*
 * Holds one app-wide consent-information object, created on first request, and answers whether ads
 * may be requested by asking it. gatheringStarted is a plain, unsynchronized field that
 * ConsentGatherRunnable sets when a gathering pass begins.
 */
package app.ads3;

import android.content.Context;

import s9.t7_2;

import y9.c1;

public final class ConsentManager {

    public static final Companion Companion = new Companion();

    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed instance.
     */
    public static volatile ConsentManager instance;

    public final c1 consentInformation;

    public boolean gatheringStarted;

    public static final class Companion {

        public Companion() {
        }

        // Lazily creates the shared instance with double-checked locking
        public final ConsentManager getInstance(Context context) {
            ConsentManager instance = ConsentManager.instance;
            if (instance == null) {
                synchronized (this) {
                    instance = ConsentManager.instance;
                    if (instance == null) {
                        // Only the first caller's context builds the instance, and the contexts of
                        // later callers are ignored.
                        instance = new ConsentManager(context);
                        ConsentManager.instance = instance;
                    }
                }
            }
            return instance;
        }
    }

    public interface OnConsentGatheringCompleteListener {
        void onConsentGatheringComplete(com.google.android.ump.FormError error);
    }

    public ConsentManager(Context context) {
        c1 consentInformation = y9.a_2.y((Context) context).z();
        t7_2.k(consentInformation, "getConsentInformation(context)");
        this.consentInformation = consentInformation;
    }

    public static ConsentManager getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public final boolean canRequestAds() {
        return this.consentInformation.a();
    }
}
