/*
 * Adapts a no-argument callback to Animator's listener interface, running it from onAnimationStart
 * and ignoring end, repeat and cancel events.
 */
package app.animation2;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class AnimationStartListener implements Animator.AnimatorListener {

    public final Function0 callback;

    public AnimationStartListener(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Repeats go to onAnimationRepeat, so for a repeating animator this runs once per start
        // rather than once per cycle.
        this.callback.invoke();
    }
}
