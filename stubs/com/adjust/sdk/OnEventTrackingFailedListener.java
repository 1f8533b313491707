package com.adjust.sdk;

// Stand-in for the Adjust SDK listener (Adjust is not served); AnalyticsListener implements it, nothing registers it.
public interface OnEventTrackingFailedListener {
    void onFinishedEventTrackingFailed(AdjustEventFailure failure);
}
