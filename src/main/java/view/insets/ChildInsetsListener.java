package view.insets;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets listener that reduces the parent's insets to the smallest values returned
 * for any of its children.
 */
public final class ChildInsetsListener implements OnApplyWindowInsetsListener {

    public final InsetsAwareLayout parent;
    public final Rect insetsRect;

    public ChildInsetsListener(InsetsAwareLayout parent) {
        this.parent = parent;
        insetsRect = new Rect();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {

        // Every later value is taken from this result, not from the incoming insets.
        WindowInsetsCompat dispatchedInsets = ViewCompat.onApplyWindowInsets(view, insets);

        // When the result is consumed it is returned as is, and no child is visited.
        if (dispatchedInsets.isConsumed()) {
            return dispatchedInsets;
        }

        // Seeding from the parent's values means a side can only shrink. For example, parent left
        // 24 with children giving 24 and 0 yields 0.
        insetsRect.left = dispatchedInsets.getSystemWindowInsetLeft();
        insetsRect.top = dispatchedInsets.getSystemWindowInsetTop();
        insetsRect.right = dispatchedInsets.getSystemWindowInsetRight();
        insetsRect.bottom = dispatchedInsets.getSystemWindowInsetBottom();

        // With no children the parent's own values are returned.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // keep the smallest inset on each side across all children
            WindowInsetsCompat childInsets =
                ViewCompat.dispatchApplyWindowInsets(parent.getChildAt(i), dispatchedInsets);

            insetsRect.left = Math.min(childInsets.getSystemWindowInsetLeft(), insetsRect.left);
            insetsRect.top = Math.min(childInsets.getSystemWindowInsetTop(), insetsRect.top);
            insetsRect.right = Math.min(childInsets.getSystemWindowInsetRight(), insetsRect.right);
            insetsRect.bottom =
                Math.min(childInsets.getSystemWindowInsetBottom(), insetsRect.bottom);
        }

        return dispatchedInsets.replaceSystemWindowInsets(insetsRect.left, insetsRect.top,
                                  insetsRect.right, insetsRect.bottom);
    }
}
