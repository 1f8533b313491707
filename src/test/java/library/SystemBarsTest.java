/*
 * Applies the transparent and light system bar helpers to an activity whose window starts
 * translucent and fullscreen, then checks the decor visibility flags, the bar colours and the
 * window flags that result.
 */
package library;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.animation2.SystemBarsKt;

@RunWith(RobolectricTestRunner.class)
public class SystemBarsTest {

    @Test
    public void barsBecomeTransparentWithDarkIconsOverTheLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both translucent flags are set so the test can see the helpers clear them; FULLSCREEN is
        // added to show that unrelated window flags survive.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_FULLSCREEN);

        SystemBarsKt.setTransparentSystemBars(activity);
        SystemBarsKt.setLightStatusBar(activity);
        SystemBarsKt.setLightNavigationBar(activity);

        // The visibility must be exactly these four flags: layout-stable and layout-fullscreen let
        // content draw behind the bars, and the two light flags ask for dark icons.
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, flags);
        // A colour of 0 is fully transparent.
        assertEquals(0, activity.getWindow().getStatusBarColor());
        assertEquals(0, activity.getWindow().getNavigationBarColor());
        // only the two translucent flags are cleared
        int windowFlags = activity.getWindow().getAttributes().flags;
        assertEquals(0, windowFlags & (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION));
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, windowFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
