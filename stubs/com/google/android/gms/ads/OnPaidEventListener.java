// Stand-in for Google Mobile Ads (not available here): revenue callback of a shown ad.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
