// Stand-in for Google Mobile Ads (not available here): what served an ad (empty here).
package com.google.android.gms.ads;

import android.os.Bundle;

public final class ResponseInfo {
    private final Bundle responseExtras = new Bundle();
    private final AdapterResponseInfo loadedAdapterResponseInfo;

    public ResponseInfo(AdapterResponseInfo loadedAdapterResponseInfo) {
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    public Bundle getResponseExtras() {
        return responseExtras;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }
}
