// Stand-in for Google Mobile Ads (not available here): one adapter's initialisation state.
package com.google.android.gms.ads.initialization;

/**
 * Lacks getInitializationState, which the SDK's interface has.
 */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
