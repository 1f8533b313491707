/*
 * Drives the press feedback touch listener with synthetic motion events on a laid-out view,
 * checking both the view's press state and click delivery. A press shrinks and fades the view, a
 * release inside restores it and then calls onClick, and a move outside or a cancel restores it
 * without a click. Looper time is advanced by hand so the animations finish deterministically.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import view.press.PressFeedbackTouchListener;

@RunWith(RobolectricTestRunner.class)
public class PressFeedbackTest {

    /**
     * Records how many clicks arrived and on which view, since onClick is the hook the listener
     * calls after a release inside.
     */
    static final class Counting extends PressFeedbackTouchListener {
        int clicks;
        View clicked;

        @Override
        public void onClick(View v) {
            clicks++;
            clicked = v;
        }
    }

    View view;
    Counting listener;

    @Before
    public void setUp() {
        // A real activity holding a 200 by 200 child gives the view a size and a place on screen,
        // and idling the main looper lets layout finish before any touch is sent.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        view = new View(activity);
        root.addView(view, new FrameLayout.LayoutParams(200, 200));
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();
        listener = new Counting();
        view.setOnTouchListener(listener);
    }

    /**
     * Offsets the view-relative point by the view's screen location so each event lands on the
     * view where it actually sits.
     */
    private boolean touch(int action, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                at[0] + x, at[1] + y, 0);
        return listener.onTouch(view, event);
    }

    @Test
    public void aPressReleasedInsideShrinksFadesThenClicks() {
        assertEquals(true, touch(MotionEvent.ACTION_DOWN, 50, 50));
        // 150 ms lets the press animation reach its pressed values, scale 0.9 and alpha 0.4.
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        assertEquals(0.9f, view.getScaleX(), 0.001f);
        assertEquals(0.4f, view.getAlpha(), 0.001f);
        assertEquals(0, listener.clicks);

        // (60, 60) is still inside the 200-pixel view; the 400 ms idle lets both the restore
        // animation and the click complete.
        touch(MotionEvent.ACTION_UP, 60, 60);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);

        assertEquals(1, listener.clicks);
        assertSame(view, listener.clicked);
        assertEquals(1f, view.getScaleX(), 0.001f);
        assertEquals(1f, view.getAlpha(), 0.001f);
    }

    @Test
    public void aSecondTapDuringTheHideClicksOnce() {
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        touch(MotionEvent.ACTION_UP, 60, 60);
        // The first release's hide has started when the view is pressed and released again.
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        // The first release's hide is still running, so this second press and release must not
        // produce another click.
        touch(MotionEvent.ACTION_UP, 60, 60);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);

        assertEquals(1, listener.clicks);
        assertEquals(1f, view.getScaleX(), 0.001f);
    }

    @Test
    public void aPressThatLeavesTheViewRestoresItWithoutAClick() {
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        // (500, 500) lies outside the 200-pixel view, so the move abandons the press and the later
        // release does not click.
        touch(MotionEvent.ACTION_MOVE, 500, 500);
        touch(MotionEvent.ACTION_UP, 500, 500);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);

        assertEquals(0, listener.clicks);
        assertEquals(1f, view.getScaleX(), 0.001f);

        // a cancel never clicks either
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_CANCEL, 50, 50);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(0, listener.clicks);
    }
}
