/*
 * Builds the pager inside a started Activity and sends it a down event: both onInterceptTouchEvent
 * and onTouchEvent return false, so no drag can begin. It then reads ViewPager's private mScroller
 * field by reflection and checks that it is a FixedDurationScroller.
 */
package mainsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.MotionEvent;
import androidx.viewpager.widget.ViewPager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.NonSwipeViewPager;

/** The tab pager: the user cannot swipe it, and code moves it with the fixed-duration scroller. */
@RunWith(RobolectricTestRunner.class)
// A widget alone: a plain Application, so the test does not wait for the app's object graph.
public class NonSwipeViewPagerTest {
    @Test
    public void ignoresSwipesAndUsesItsOwnScroller() throws Exception {
        NonSwipeViewPager pager = new NonSwipeViewPager(Robolectric.buildActivity(Activity.class).setup().get(), null);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));

        // getDeclaredField ties the test to the androidx field name; if that name changes, this
        // line throws NoSuchFieldException.
        Field scroller = ViewPager.class.getDeclaredField("mScroller");
        scroller.setAccessible(true);
        assertEquals(NonSwipeViewPager.FixedDurationScroller.class, scroller.get(pager).getClass());
    }
}
