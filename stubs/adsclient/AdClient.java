// Reserve-1 stand-in (0-decisions R4): an inlined Mobile Ads SDK internal kept under the name the
// splash uses; it hands on to the Mobile Ads stand-in (com.google.android.gms.ads.MobileAds).
package adsclient;

import adsinternal.AdFlag;

/** The SDK client; its flag reader answers each flag's default. */
public final class AdClient {
    public static final AdClient instance = new AdClient();
    public final FlagReader flagReader = new FlagReader();

    public static final class FlagReader {
        public Object read(AdFlag flag) {
            return flag.defaultValue;
        }
    }
}
