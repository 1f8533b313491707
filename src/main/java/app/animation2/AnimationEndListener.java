/*
 * Adapts a no-argument callback to Animator's listener interface, running it only from
 * onAnimationEnd; start, repeat and cancel events are ignored.
 */
package app.animation2;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class AnimationEndListener implements Animator.AnimatorListener {

    public final Function0 callback;

    public AnimationEndListener(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Animator also calls onAnimationEnd after onAnimationCancel, so a cancelled animation
        // still runs the callback.
        this.callback.invoke();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
