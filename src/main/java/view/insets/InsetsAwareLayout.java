/*
 * A FrameLayout that adds no behaviour of its own and is built in code through its context-only
 * constructor.
 */
package view.insets;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The layout whose children ChildInsetsListener asks for their insets.
 */
public class InsetsAwareLayout extends FrameLayout {
    public InsetsAwareLayout(Context context) {
        super(context);
    }
}
