/*
 * Adapter data observer whose full-change callback does nothing; other adapter notifications keep
 * the base class's empty defaults.
 */
package app.animation2;

import androidx.recyclerview.widget.RecyclerView;

public final class NoOpDataObserver extends RecyclerView.AdapterDataObserver {
    @Override
    public final void onChanged() {
    }
}
