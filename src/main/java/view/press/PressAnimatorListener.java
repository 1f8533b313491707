/*
 * Animation listener that turns the end of the release animation into a click by passing the
 * owner's weakly held view to onClick.
 */
package view.press;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class PressAnimatorListener extends AnimatorListenerAdapter {

    public final PressFeedbackTouchListener owner;

    public PressAnimatorListener(PressFeedbackTouchListener owner) {
        this.owner = owner;
    }

    @Override public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.onClick(owner.viewRef.get());
    }
}
