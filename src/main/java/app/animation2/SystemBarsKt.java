/*
 * Adjusts an activity's system bars: it reads the status bar height in pixels, sets light-bar
 * appearance flags, and makes both bars transparent behind the content. The three setup methods
 * are thin aliases that each forward to one helper.
 */
package app.animation2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class SystemBarsKt {
    @SuppressLint({"InternalInsetResource", "DiscouragedApi"})
    public static final int getStatusBarHeight(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // From API 30 the height is read from the decor view's current insets; before the view is
        // attached there are no root insets and the method falls through to return 0.
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = activity.getWindow();
            WindowInsets windowInsets = null;
            View decorView = window == null ? null : window.getDecorView();
            if (decorView != null) {
                windowInsets = decorView.getRootWindowInsets();
            }
            if (windowInsets != null) {
                Insets insets = windowInsets.getInsets(WindowInsets.Type.statusBars());
                Intrinsics.checkNotNullExpressionValue(insets, "it.getInsets(WindowInsets.Type.statusBars())");
                return insets.top;
            }
        } else {
            // Older versions look up the framework's status bar dimension by name; an identifier
            // of 0 means it was not found, which also yields 0.
            int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                return activity.getResources().getDimensionPixelSize(identifier);
            }
        }
        return 0;
    }

    public static final void setLightNavigationBar(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        if (Build.VERSION.SDK_INT >= 26) {
            // 16 is the light navigation bar flag, which exists only from API 26; ORing it into
            // the current visibility keeps flags already set.
            int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility() | 16;
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    public static final void setLightStatusBar(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // 8192 is the light status bar flag, which draws status bar icons dark; it is ORed in so
        // existing flags stay.
        int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility() | 8192;
        activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

    public static final void clearWindowFlags(Activity activity, int i10) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Clears just the given bits, e.g. flags 0b1100 with i10 0b0100 leaves 0b1000;
        // setAttributes is needed for the window to apply the change.
        attributes.flags = (~i10) & attributes.flags;
        window.setAttributes(attributes);
    }

    public static final void setTransparentSystemBars(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        if (Build.VERSION.SDK_INT > 26) {
            // 1280 combines the stable-layout and fullscreen-layout flags so content draws under
            // the status bar; this replaces, rather than ORs into, the existing visibility.
            activity.getWindow().getDecorView().setSystemUiVisibility(1280);
        }
        // The translucent status and navigation flags are removed because a window with them set
        // ignores the bar colours set below.
        clearWindowFlags(activity, 67108864);
        clearWindowFlags(activity, 134217728);
        activity.getWindow().setStatusBarColor(0);
        activity.getWindow().setNavigationBarColor(0);
    }

    // Names TutorialActivity calls, in the order LanguageActivity applies the same three steps.
    public static final void setupStatusBar(Activity activity) {
        setTransparentSystemBars(activity);
    }

    public static final void setupNavigationBar(Activity activity) {
        setLightStatusBar(activity);
    }

    public static final void setupSystemBars(Activity activity) {
        setLightNavigationBar(activity);
    }
}
