package view.insets;

import android.graphics.Rect;
import android.view.View;

import app.viewtree.e0_2;
import app.viewtree.s0_2;
import app.viewtree.u_2;

/**
 * Window insets listener that reduces the parent's insets to the smallest values returned
 * for any of its children.
 */
public final class ChildInsetsListener implements u_2 {

    public final InsetsAwareLayout parent;
    public final Rect insetsRect;

    public ChildInsetsListener(InsetsAwareLayout parent) {
        this.parent = parent;
        insetsRect = new Rect();
    }

    @Override
    public final s0_2 a(View view, s0_2 insets) {

        // Every later value is taken from this result, not from the incoming insets.
        s0_2 dispatchedInsets = e0_2.k(view, insets);

        // When g() is true the result is returned as is, and no child is visited.
        if (dispatchedInsets.g()) {
            return dispatchedInsets;
        }

        // Seeding from the parent's values means a side can only shrink. For example, parent left
        // 24 with children giving 24 and 0 yields 0.
        insetsRect.left = dispatchedInsets.c();
        insetsRect.top = dispatchedInsets.e();
        insetsRect.right = dispatchedInsets.d();
        insetsRect.bottom = dispatchedInsets.b();

        // With no children the parent's own values are returned.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // keep the smallest inset on each side across all children
            s0_2 childInsets =
                e0_2.c(parent.getChildAt(i), dispatchedInsets);

            insetsRect.left = Math.min(childInsets.c(), insetsRect.left);
            insetsRect.top = Math.min(childInsets.e(), insetsRect.top);
            insetsRect.right = Math.min(childInsets.d(), insetsRect.right);
            insetsRect.bottom =
                Math.min(childInsets.b(), insetsRect.bottom);
        }

        return dispatchedInsets.h(insetsRect.left, insetsRect.top,
                                  insetsRect.right, insetsRect.bottom);
    }
}
