/*
 * Returns the view-scoped Hilt component for a custom view, or null when the view is being
 * previewed or its activity has no generated component. It unwraps the context first, then asks
 * ViewComponentManager.
 */
package com.basic.common.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Finds the view component of a view whose context is a Hilt activity; other contexts (a plain
 * activity, the application) give null and the view keeps its defaults.
 */
final class ViewInjection {
    private ViewInjection() {
    }

    static Object component(View view) {
        // Layout previews have no real activity behind them, so they get no component.
        if (view.isInEditMode()) {
            return null;
        }
        Context context = view.getContext();
        // Peels off wrapper layers such as themed contexts and stops at the first Activity. A
        // chain without one ends at a non-wrapper context and yields null.
        while (context instanceof ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof GeneratedComponentManager)) {
            return null;
        }
        return new ViewComponentManager(view, false).generatedComponent();
    }
}
