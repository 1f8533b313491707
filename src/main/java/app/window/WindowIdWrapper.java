/*
 * Wraps a view's WindowId so that two wrappers compare equal, and hash alike, exactly when their
 * views' WindowIds are equal.
 */
package app.window;

import android.view.View;
import android.view.WindowId;

public final class WindowIdWrapper implements WindowIdentity {

    public final WindowId windowId;

    public WindowIdWrapper(View view) {
        windowId = view.getWindowId();
    }

    @Override
    public final boolean equals(Object w) {
        return w instanceof WindowIdWrapper && ((WindowIdWrapper) w).windowId.equals(windowId);
    }

    @Override
    public final int hashCode() {
        return windowId.hashCode();
    }

}
