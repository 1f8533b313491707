// Stand-in for Google Mobile Ads (not available here): the adapters' initialisation states.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
