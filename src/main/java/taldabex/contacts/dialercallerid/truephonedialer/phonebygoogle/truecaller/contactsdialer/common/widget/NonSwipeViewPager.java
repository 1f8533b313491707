/*
 * ViewPager that ignores all touch input, so pages change only when code selects them, and that
 * animates those changes with a decelerating scroller of fixed length. The constructor swaps the
 * pager's private mScroller field by reflection. If that fails, the error is printed and the
 * default scroller stays in place.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeViewPager extends ViewPager {
    public NonSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Swap the pager's internal scroller for one with a fixed scroll duration.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new FixedDurationScroller(this.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public static final class FixedDurationScroller extends Scroller {
        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The requested duration is ignored, so every scroll lasts 350 ms whatever the
            // distance.
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
