/*
 * Writes one debug log line per mediation adapter once the Google Mobile Ads SDK reports that
 * initialization has finished. The shared INSTANCE is the listener, and onInitializationComplete
 * walks the adapter status map, formatting each adapter's key, description and latency.
 */
package app.splash;

import android.util.Log;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import s9.t7_2;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitStatusLogger implements OnInitializationCompleteListener {
    /**
     * Holds no state, so one shared instance can serve every initialization callback.
     */
    public static final AdInitStatusLogger INSTANCE = new AdInitStatusLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        t7_2.k(statusMap, "initializationStatus.adapterStatusMap");
        Iterator<String> adapterClassName = statusMap.keySet().iterator();
        while (adapterClassName.hasNext()) {
            String className = adapterClassName.next();
            AdapterStatus status = statusMap.get(className);
            Object[] arrayOfObjects = new Object[3];
            arrayOfObjects[0] = className;
            t7_2.h(status);
            String str = status.getDescription();
            arrayOfObjects[1] = str;
            int m = status.getLatency();
            arrayOfObjects[2] = m;
            // Example: an adapter with description "Ready" and latency 120 logs "Adapter name:
            // <key>, Description: Ready, Latency: 120", where %d takes the boxed int latency.
            String format = String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(arrayOfObjects, arrayOfObjects.length));
            t7_2.k(format, "format(format, *args)");
            Log.d("Main1234567", format);
        }
    }
}
