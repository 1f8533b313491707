package sdk;

import android.content.Context;

// Dead-branch stub: the FB SDK globals the merged SDK code reads (nothing in the app sets them).
public final class SdkGlobals {
    public static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
