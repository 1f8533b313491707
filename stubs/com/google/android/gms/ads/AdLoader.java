// Stand-in for Google Mobile Ads (not available here): loads one native ad. The load reports
// "No fill" through the AdListener on the main looper unless a test set StandInAds.fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder builder;
    private boolean loading;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * The request, ad unit id, context and native options are ignored, and the result is only
     * posted to the main looper; the SDK's loader sends them in a network request.
     */
    public void loadAd(AdRequest adRequest) {
        loading = true;
        StandInAds.post(() -> {
            loading = false;
            if (StandInAds.fill) {
                if (builder.nativeListener != null) builder.nativeListener.onNativeAdLoaded(new NativeAd());
                if (builder.adListener != null) builder.adListener.onAdLoaded();
            } else if (builder.adListener != null) {
                builder.adListener.onAdFailedToLoad(StandInAds.noFill());
            }
        });
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;
        NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
