package app.ui2;

import y0.b_2;

/**
 * BindingViewHolder 弹簧动画的更新监听器。
 */
public final class HolderAnimationListener implements b_2.k_2 {
    /**
     * Stored, but a() never reads it.
     */
    public final BindingViewHolder<?> holder;

    public HolderAnimationListener(BindingViewHolder<?> holder) {
        this.holder = holder;
    }

    @Override
    public final void a() {
        // 更新时不做任何处理
    }
}
