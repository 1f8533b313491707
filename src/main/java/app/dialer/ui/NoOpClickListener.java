/*
 * Click listener that ignores every click. It holds no state, so the single INSTANCE can be shared
 * by any number of views.
 */
package app.dialer.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Intentionally does nothing
    }
}
