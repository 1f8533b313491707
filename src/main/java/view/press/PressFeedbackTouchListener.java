/*
 * Touch listener that scales and fades a view by the config factors while it is pressed and
 * reverses this on release. onTouch records the view and press time and flips the ready and
 * pressed flags, and animate picks a show or hide set. The subclass's onClick runs through
 * PressAnimatorListener only after the hide ends following an in-bounds release.
 */
package view.press;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import animation.ReturnInterpolator;

import java.lang.ref.WeakReference;

/**
 * TouchListener that adds a press feedback to the view when down is pressed and
 * adding a click event when up is pressed. It allows to configure the alpha or
 * scale factor and the duration.
 */
public abstract class PressFeedbackTouchListener implements View.OnTouchListener, View.OnClickListener {

    /**
     * Alpha, scale and set duration are read once, when animate first builds the animators; later
     * edits change only the release delay.
     */
    public PressConfig config = new PressConfig();

    public boolean initialized = false;
    public Rect bounds;
    public ObjectAnimator alphaIn;
    public ObjectAnimator scaleXIn;
    public ObjectAnimator scaleYIn;
    public ObjectAnimator scaleXOut;
    public ObjectAnimator scaleYOut;
    public ObjectAnimator alphaOut;
    public AnimatorSet showSet;
    public AnimatorSet hideSet;
    public PressAnimatorListener hideListener;
    public long pressTime;
    /**
     * Weak so the view is not kept alive; it is taken from the first touched view and never
     * replaced, so one instance serves one view.
     */
    public WeakReference<View> viewRef;

    /**
     * After any change ready and pressed hold opposite values; ready false means a press is in
     * progress.
     */
    public boolean ready = true;
    public boolean pressed = false;

    /**
     * Needs viewRef, which onTouch sets first; a release is delayed so the pressed state lasts at
     * least one duration.
     */
    public final void animate(boolean show) {

        if (!initialized) {
            // Each animator has only an end value, so its start is read from the view when the set
            // starts, and a reversal begins wherever the last one stopped.
            alphaIn = ObjectAnimator.ofFloat(viewRef.get(), "alpha", config.alphaFactor);
            alphaOut = ObjectAnimator.ofFloat(viewRef.get(), "alpha", 1f);
            scaleXIn = ObjectAnimator.ofFloat(viewRef.get(), "scaleX", config.scaleFactor);
            scaleXOut = ObjectAnimator.ofFloat(viewRef.get(), "scaleX", 1f);
            scaleYIn = ObjectAnimator.ofFloat(viewRef.get(), "scaleY", config.scaleFactor);
            scaleYOut = ObjectAnimator.ofFloat(viewRef.get(), "scaleY", 1f);
            showSet = new AnimatorSet();
            showSet.setDuration(config.duration);
            showSet.setInterpolator(new AccelerateInterpolator());
            showSet.playTogether(alphaIn, scaleXIn, scaleYIn);
            hideSet = new AnimatorSet();
            hideSet.setDuration(config.duration);
            hideSet.setInterpolator(new ReturnInterpolator());
            hideSet.playTogether(alphaOut, scaleXOut, scaleYOut);
            hideListener = new PressAnimatorListener(this);
            initialized = true;
        }

        AnimatorSet animatorSet;
        if (show) {
            // Dropping hide listeners stops a click queued by an earlier release from firing
            // during a new press; the hide still running or waiting is then cancelled.
            if (hideSet != null) {
                hideSet.removeAllListeners();
                hideSet.cancel();
            }
            showSet.cancel();
            animatorSet = showSet;
        }
        else {
            // With duration 100, a press at 1000 ms and a release at 1030 give elapsed 30 and a 70
            // ms delay; a release at 1150 gives no delay.
            long elapsed = System.currentTimeMillis() - pressTime;
            if (elapsed < config.duration) {
                hideSet.setStartDelay(config.duration - elapsed);
            }
            else {
                hideSet.setStartDelay(0);
            }
            hideSet.cancel();
            animatorSet = hideSet;
        }
        animatorSet.start();
    }

    public final boolean isWithinBounds(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        // Raw screen coordinates are compared with the cached rectangle, and points on any edge
        // count as inside.
        return x >= bounds.left && x <= bounds.right && y <= bounds.bottom && y >= bounds.top;
    }

    public final void cacheBounds() {
        // Computed once and then reused, so the bounds stay fixed even if the view moves later.
        if (bounds == null) {
            bounds = new Rect();
            viewRef.get().getGlobalVisibleRect(bounds);
        }
    }

    @Override public final boolean onTouch(View v, MotionEvent event) {

        if (viewRef == null) {
            viewRef = new WeakReference<>(v);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cacheBounds();
                pressTime = System.currentTimeMillis();
                if (!pressed) {
                    animate(true);
                    pressed = true;
                    ready = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // only perform bounds checks if we are down
                if (!ready) {
                    cacheBounds();
                    // Leaving the bounds releases without the click listener, and because ready is
                    // set, the later up does nothing.
                    if (!isWithinBounds(event)) {
                        animate(false);
                        ready = true;
                        pressed = false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // only dispatch clicks if we are down
                if (!ready) {
                    cacheBounds();
                    // The click listener is attached only for an in-bounds release, so onClick
                    // runs when this hide ends.
                    if (isWithinBounds(event)) {
                        hideSet.addListener(hideListener);
                    }
                    animate(false);
                    ready = true;
                    pressed = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                animate(false);
                ready = true;
                pressed = false;
                break;
        }
        // Consuming only ACTION_DOWN keeps the gesture coming here; later events return false, so
        // the view's own onTouchEvent also gets them.
        return event.getAction() == MotionEvent.ACTION_DOWN;
    }

    public static final class PressConfig {

        public int duration;
        public float scaleFactor;
        public float alphaFactor;

        public PressConfig() {

            // animation duration in milliseconds
            duration = 100;

            // scale while pressed (1f = no scaling)
            scaleFactor = 0.9f;

            // alpha while pressed (1f = no transparency)
            alphaFactor = 0.4f;
        }
    }
}
