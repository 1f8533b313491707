/*
 * Small view helpers: one attaches a scroll-to-top observer to an adapter, the others tint a
 * view's background or an image with one colour for every state.
 */
package app.animation2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewExtensionsKt {
    public static final void scrollToTopOnInsert(RecyclerView.Adapter<?> adapter, RecyclerView recyclerView) {
        adapter.registerAdapterDataObserver(new SmoothScrollToTopObserver(recyclerView));
    }

    public static final void setBackgroundTint(View view, int i10) {
        view.setBackgroundTintList(ColorStateList.valueOf(i10));
    }

    public static final void setImageTint(ImageView imageView, int i10) {
        imageView.setImageTintList(ColorStateList.valueOf(i10));
    }
}
