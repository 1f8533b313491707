/*
 * Forwards each ValueAnimator frame's current value to a plain Int callback.
 */
package app.animation2

import android.animation.ValueAnimator

class AnimatorUpdateForwarder(val updateCallback: (Int) -> Unit) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Precondition: the animator must produce Int values, such as one built with ofInt.
        updateCallback(animation.animatedValue as Int)
    }
}
