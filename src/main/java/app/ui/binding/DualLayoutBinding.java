/*
 * Wraps two ConstraintLayouts, a root and a second layout, and exposes each under two field names.
 * Nothing is looked up here; the caller supplies both views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;
    /** The root and the progress view under the names the splash uses. */
    public final ConstraintLayout root;
    public final ConstraintLayout viewProgress;

    /**
     * root shares the first argument with rootView, and viewProgress shares the second with
     * content; the two arguments may be the same layout or different ones.
     */
    public DualLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootView_) {
        this.rootView = rootView;
        this.content = rootView_;
        this.root = rootView;
        this.viewProgress = rootView_;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
