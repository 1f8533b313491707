/*
 * Holds the views of the favourites section: the recycler for the starred strip, two add-favourite
 * texts, and the contact and empty containers. getRoot returns the outer linear layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.basic.common.widget.LsTextView;
import com.basic.common.widget.scroll.LsRecyclerView;

/**
 * Binding for R.layout.item_view_favorite (made by FavoriteListInflater): the starred strip, its
 * two add-favourite texts and the contact and empty containers.
 */
public final class ItemViewFavoriteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LsRecyclerView recyclerView;

    @NonNull
    public final LsTextView textAddFavorite;

    @NonNull
    public final LsTextView textAddFavorite2;

    @NonNull
    public final LinearLayout viewContact;

    @NonNull
    public final LinearLayout viewEmpty;

    /**
     * Fields are assigned exactly as passed and no view lookup happens here. The caller must
     * supply views from one inflated item_view_favorite layout, or the binding will mix views from
     * different trees.
     */
    public ItemViewFavoriteBinding(
            @NonNull LinearLayout rootView,
            @NonNull LsRecyclerView recyclerView,
            @NonNull LsTextView textAddFavorite,
            @NonNull LsTextView textAddFavorite2,
            @NonNull LinearLayout viewContact,
            @NonNull LinearLayout viewEmpty) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textAddFavorite = textAddFavorite;
        this.textAddFavorite2 = textAddFavorite2;
        this.viewContact = viewContact;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
