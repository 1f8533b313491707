// Dead-branch stub: stands in for Play services' platform version check. Only the unused then branch of app.calllog2.ErrorRecoveryHandler names it;
// nothing in the app reaches that branch.
package app.platform;

import android.os.Build;

public final class SdkCheck {
    public static boolean isRecent() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
