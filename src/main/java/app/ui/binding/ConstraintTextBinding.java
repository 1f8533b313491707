/*
 * Pairs a ConstraintLayout root with a message TextView; it has no inflate or bind, so the caller
 * must supply both views already created.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textMessage;

    /**
     * Stores both views without checking them; getRoot later returns the first.
     */
    public ConstraintTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView textMessage) {
        this.rootView = rootView;
        this.textMessage = textMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
