// Reserve-1 stand-in (0-decisions R4): an inlined Mobile Ads SDK internal kept under the name the
// splash uses; it hands on to the Mobile Ads stand-in (com.google.android.gms.ads.MobileAds).
package adsinternal;

/** The SDK's rollouts of background and pool initialisation; both are off. */
public final class AdRollouts {
    public static final AdFlag initOnBackground = new AdFlag("gads:init:bg", Boolean.FALSE);
    public static final AdFlag initOnPool = new AdFlag("gads:init:pool", Boolean.FALSE);

    private AdRollouts() {
    }
}
