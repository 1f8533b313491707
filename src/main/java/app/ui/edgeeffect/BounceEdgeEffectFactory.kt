/*
 * Supplies RecyclerView edge effects whose standard glow is made transparent; they move the
 * visible item views instead. A pull adds rotation and translation to each child directly. An
 * absorbed fling starts the holders' translation springs with a start velocity, and a release
 * starts the holders' animations. The list orientation is read once for each created effect and
 * picks Y or X translation, while rotation ignores orientation.
 */
package app.ui.edgeeffect

import android.graphics.Color
import android.widget.EdgeEffect

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding

import app.ui2.BindingViewHolder

import kotlin.jvm.internal.Ref

/**
 * 自定义 EdgeEffectFactory，提供“回弹 + 位移 + 旋转”的边缘效果。
 */
class BounceEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {

    /**
     * All three flags start false, so with defaults the item views are never moved and only the
     * base EdgeEffect behaviour runs.
     */
    var rotationEnabled = false

    var verticalTranslateEnabled = false

    var horizontalTranslateEnabled = false

    override fun createEdgeEffect(recyclerView: RecyclerView, direction: Int): EdgeEffect {

        // Any other or missing layout manager leaves this false, so the list is treated as
        // horizontal; GridLayoutManager gets the same check as its LinearLayoutManager parent.
        val isVerticalList = Ref.BooleanRef().apply {
            when (val layoutManager = recyclerView.layoutManager) {
                is GridLayoutManager -> element = layoutManager.orientation == LinearLayoutManager.VERTICAL
                is LinearLayoutManager -> {
                    element = layoutManager.orientation == LinearLayoutManager.VERTICAL
                }

                is StaggeredGridLayoutManager -> {
                    element = layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL
                }
            }
        }

        return object : EdgeEffect(recyclerView.context) {
            /**
             * 核心动画，支持旋转 + 位移
             * @param deltaDistance 拉力
             */
            private fun applyPullDistance(deltaDistance: Float) {
                val factor = if (direction == DIRECTION_BOTTOM || direction == DIRECTION_RIGHT) -1 else 1

                // Example: deltaDistance 0.1 at the top edge of a 1000 px wide list gives rotation
                // -1 degree and translation 20 px; at the bottom edge both signs flip to +1 and
                // -20. Translation uses the width even for vertical lists.
                val rotation = -10 * factor * deltaDistance
                val translation = recyclerView.width * factor * deltaDistance * 0.2f

                // Offsets are added to the views' current values, so successive pulls accumulate;
                // each holder animation is cancelled before its property is written.
                for (i in 0 until recyclerView.childCount) {
                    // Every child's view holder must be a BindingViewHolder, or this cast throws.
                    val holder =
                        recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as BindingViewHolder<ViewBinding>
                    if (rotationEnabled) {
                        holder.rotation.cancel()
                        holder.itemView.rotation += rotation
                    }

                    if (isVerticalList.element && verticalTranslateEnabled) {
                        holder.translationYSpring.cancel()
                        holder.itemView.translationY += translation
                    } else if (!isVerticalList.element && horizontalTranslateEnabled) {
                        holder.translationXSpring.cancel()
                        holder.itemView.translationX += translation
                    }
                }
            }

            /**
             * 吸收滑动速度
             */
            override fun onAbsorb(velocity: Int) {
                super.onAbsorb(velocity)

                val factor = if (direction == DIRECTION_BOTTOM || direction == DIRECTION_RIGHT) -1 else 1

                // Half the fling velocity is used, signed like the pull: velocity 2000 at the
                // bottom edge starts the spring at -1000.
                val v = velocity * factor * 0.5f
                for (i in 0 until recyclerView.childCount) {
                    val holder =
                        recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as BindingViewHolder<ViewBinding>
                    when {
                        // Absorbing a fling starts only the translation spring for the list's
                        // axis; rotation is started only in onRelease.
                        isVerticalList.element && verticalTranslateEnabled -> {
                            with(holder.translationYSpring) {
                                setStartVelocity(v)
                                start()
                            }
                        }

                        !isVerticalList.element && horizontalTranslateEnabled -> {
                            with(holder.translationXSpring) {
                                setStartVelocity(v)
                                start()
                            }
                        }
                    }
                }
            }

            override fun onRelease() {
                super.onRelease()
                for (i in 0 until recyclerView.childCount) {
                    val holder =
                        recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as BindingViewHolder<ViewBinding>
                    if (rotationEnabled) {
                        // Release starts the rotation and the axis's translation animation from
                        // wherever the pulls left each view.
                        holder.rotation.start()
                    }

                    when {
                        isVerticalList.element && verticalTranslateEnabled -> {
                            holder.translationYSpring.start()
                        }

                        !isVerticalList.element && horizontalTranslateEnabled -> {
                            holder.translationXSpring.start()
                        }
                    }
                }
            }

            override fun onPull(deltaDistance: Float) {
                super.onPull(deltaDistance)
                applyPullDistance(deltaDistance)
            }

            override fun onPull(deltaDistance: Float, displacement: Float) {
                super.onPull(deltaDistance, displacement)
                // Both onPull overloads forward only deltaDistance; the displacement argument is
                // not used.
                applyPullDistance(deltaDistance)
            }
        }.apply { color = Color.TRANSPARENT }
    }
}
