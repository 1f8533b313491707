/*
 * Update listener attached to BindingViewHolder's rotation spring. It keeps the holder and ignores
 * every frame, so the spring moves the view with no side effects.
 */
package app.ui2;

import androidx.dynamicanimation.animation.DynamicAnimation;

/**
 * BindingViewHolder 弹簧动画的更新监听器。
 */
public final class HolderAnimationListener implements DynamicAnimation.OnAnimationUpdateListener {
    /**
     * Stored, but onAnimationUpdate never reads it.
     */
    public final BindingViewHolder<?> holder;

    public HolderAnimationListener(BindingViewHolder<?> holder) {
        // The reference keeps the holder reachable for as long as the spring holds this listener.
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        // 更新时不做任何处理
    }
}
