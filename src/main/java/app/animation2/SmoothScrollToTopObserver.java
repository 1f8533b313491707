/*
 * Adapter data observer that, on each full data-set change, smoothly scrolls the bound
 * RecyclerView back to its first item using a start-snapping scroller.
 */
package app.animation2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SmoothScrollToTopObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerView recyclerView;

    public SmoothScrollToTopObserver(RecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
    }

    /**
     * Only the full-change callback is overridden, so range notifications such as inserts or
     * removals do not trigger a scroll.
     */
    @Override
    public final void onChanged() {
        RecyclerView recyclerView2 = this.recyclerView;
        Intrinsics.checkNotNullParameter(recyclerView2, "<this>");
        RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
        // Without a layout manager the list cannot scroll, so the change is ignored.
        if (layoutManager != null) {
            Context context = recyclerView2.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "this.context");
            RecyclerView.SmoothScroller topSmoothScrollLayoutManager = new TopSmoothScrollLayoutManager(context);
            // Position 0 combined with the scroller's start snap puts the first item's top at the
            // list's top edge.
            topSmoothScrollLayoutManager.setTargetPosition(0);
            layoutManager.startSmoothScroll(topSmoothScrollLayoutManager);
        }
    }

    // The factory name MainActivity.kt calls (through `import ... as AdapterObservers`).
    public static SmoothScrollToTopObserver ObserverAdapter(RecyclerView recyclerView) {
        return new SmoothScrollToTopObserver(recyclerView);
    }
}
