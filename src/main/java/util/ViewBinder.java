/*
 * A static pass-through to ViewBindings.findChildViewById, which finds a view by id under rootView
 * and returns it typed as T.
 */
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view-binding lookup the hand-written bindings use. */
public final class ViewBinder {
    private ViewBinder() {}

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
