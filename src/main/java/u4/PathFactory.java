/*
 * Reads density from the system Resources, so no app context is needed.
 */
package u4;

import android.content.res.Resources;

/**
 * The scale path points are read at: the screen density.
 */
public final class PathFactory {
    public static float get() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
