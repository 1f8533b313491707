/*
 * Smooth scroller whose vertical snap preference is -1, the start-snap value, so a scrolled-to
 * item ends with its top aligned to the list's top.
 */
package app.animation2;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class TopSmoothScrollLayoutManager extends LinearSmoothScroller {
    public TopSmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }
}
