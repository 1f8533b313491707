/*
 * Wraps a single shimmer layout root, exposed as both rootView and root; the caller supplies the
 * view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding implements ViewBinding {

    @NonNull
    public final ShimmerFrameLayout rootView;
    /** The root under the name the screens use. */
    public final ShimmerFrameLayout root;

    /**
     * Assigns one argument to both fields, so they and getRoot() return the same view.
     */
    public ShimmerBinding(
            @NonNull ShimmerFrameLayout rootView
    ) {
        this.rootView = rootView;
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
