/*
 * Holds a LinearLayout root, a list and a header layout supplied by the caller, and exposes the
 * root and list under second names as well. No lookups happen here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.basic.common.widget.scroll.LsRecyclerView;

public final class RecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LsRecyclerView recycler;

    /**
     * Set from its own argument; unlike the root and the list, it has no alias.
     */
    @NonNull
    public final LinearLayout headerView;

    /** The root under the name the favourites adapter reads. */
    @NonNull
    public final LinearLayout root;

    /** The list under the name the favourites adapter reads. */
    @NonNull
    public final LsRecyclerView recyclerView;

    /**
     * root receives the same object as rootView, and recyclerView the same as recycler, so each
     * pair always names one view.
     */
    public RecyclerBinding(
            @NonNull LinearLayout rootView,
            @NonNull LsRecyclerView recycler,
            @NonNull LinearLayout headerView) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.headerView = headerView;
        this.root = rootView;
        this.recyclerView = recycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
