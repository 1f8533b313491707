/*
 * Holds direct references to the views of one favourite contact tile: the circular avatar, two
 * text views and the item layout. getRoot returns the outer linear layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.basic.common.widget.LsTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.item_contact_favorite (made by FavoriteContactInflater). The root is also
 * the touchable item layout.
 */
public final class ItemContactFavoriteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final LsTextView textDisplay;

    @NonNull
    public final LsTextView textLetter;

    /**
     * All five views are required. The constructor stores them as given and does no lookup, so the
     * caller must pass views taken from the same inflated layout.
     */
    public ItemContactFavoriteBinding(
            @NonNull LinearLayout rootView,
            @NonNull CircleImageView avatar,
            @NonNull LinearLayout layoutItem,
            @NonNull LsTextView textDisplay,
            @NonNull LsTextView textLetter) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.layoutItem = layoutItem;
        this.textDisplay = textDisplay;
        this.textLetter = textLetter;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
