/*
 * Starts int value animations timed by the platform's medium animation duration and supplies list
 * item animators. Every animate variant funnels into animateSelection with an empty start
 * callback, and onEnd defaults to doing nothing.
 */
package animation

import android.animation.ValueAnimator
import android.content.Context
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.animation2.AnimationEndListener
import app.animation2.AnimationStartListener
import app.animation2.AnimatorUpdateForwarder

/**
 * Int value animations over the platform's medium duration, and the lists' item animator.
 */
object AnimationUtils {

    /**
     * Each call returns a new DefaultItemAnimator, so lists never share animator state; the two
     * other factories delegate here.
     */
    @JvmStatic
    fun createItemAnimator(): RecyclerView.ItemAnimator = DefaultItemAnimator()

    @JvmStatic
    fun defaultItemAnimator(): RecyclerView.ItemAnimator = createItemAnimator()

    @JvmStatic
    fun create(): RecyclerView.ItemAnimator = createItemAnimator()

    /** Animates from [from] to [to], handing each value to [update]; [onStart] and [onEnd] frame it. */
    @JvmStatic
    fun animateSelection(
        context: Context, from: Int, to: Int, update: (Int) -> Unit,
        onStart: () -> Unit, onEnd: () -> Unit
    ): ValueAnimator {
        // ofInt steps through whole numbers, so animating from 0 to 200 hands int values from 0 up
        // to 200 to the update callback.
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        animator.addUpdateListener(AnimatorUpdateForwarder(update))
        animator.addListener(AnimationStartListener(onStart))
        animator.addListener(AnimationEndListener(onEnd))
        // The animator is already running when it is returned; callers keep it to cancel or query
        // it.
        animator.start()
        return animator
    }

    @JvmStatic
    fun animateValue(context: Context, from: Int, to: Int, update: (Int) -> Unit, onEnd: () -> Unit = {}): ValueAnimator =
        animateSelection(context, from, to, update, {}, onEnd)

    @JvmStatic
    fun animateHeight(
        context: Context, from: Int, to: Int, actionCallback: (Int) -> Unit,
        completeCallback: () -> Unit = {}
    ): ValueAnimator = animateSelection(context, from, to, actionCallback, {}, completeCallback)

    @JvmStatic
    fun animateInt(context: Context, from: Int, to: Int, update: (Int) -> Unit, onEnd: () -> Unit = {}): ValueAnimator =
        animateSelection(context, from, to, update, {}, onEnd)
}

/**
 * Extension form that passes the receiver as the context, so any Context can start the animation
 * directly.
 */
fun Context.animateValue(startHeight: Int, endHeight: Int, onUpdate: (Int) -> Unit, onEnd: () -> Unit = {}): ValueAnimator =
    AnimationUtils.animateValue(this, startHeight, endHeight, onUpdate, onEnd)
