/*
 * Pairs a LinearLayout root with one LsTextView, exposed as both textValue and textHeader; the
 * caller supplies both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.basic.common.widget.LsTextView;

public final class TextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LsTextView textValue;

    /** The header text under the name the favourites adapter reads. */
    @NonNull
    public final LsTextView textHeader;

    /**
     * Only two views are passed; textHeader is not a separate view but the same object as
     * textValue, so text set through one name shows through the other.
     */
    public TextBinding(
            @NonNull LinearLayout rootView,
            @NonNull LsTextView textValue) {
        this.rootView = rootView;
        this.textValue = textValue;
        this.textHeader = textValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
