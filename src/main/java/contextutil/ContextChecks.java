/*
 * A stateless check: true only while the activity is neither finishing nor destroyed.
 */
package contextutil;

import android.app.Activity;

public final class ContextChecks {
    private ContextChecks() {
    }

    /** True while the activity can still show something. */
    public static boolean isAvailable(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
