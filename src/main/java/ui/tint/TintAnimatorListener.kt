/*
 * Applies each animated Int value from a ValueAnimator to the view group as a single-color
 * background tint.
 */
package ui.tint

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.ViewGroup

class TintAnimatorListener(val viewGroup: ViewGroup) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        viewGroup.backgroundTintList =
            ColorStateList.valueOf(animation.animatedValue as Int)
    }
}
