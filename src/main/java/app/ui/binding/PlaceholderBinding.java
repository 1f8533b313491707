/*
 * Wraps a single ConstraintLayout root, also exposed as root; the caller must supply the view,
 * since nothing here inflates or looks it up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PlaceholderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    /** The root under the name the screens use. */
    public final ConstraintLayout root;

    /**
     * Both fields get the same object, so rootView, root and getRoot() always refer to one view.
     */
    public PlaceholderBinding(
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
