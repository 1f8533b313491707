/*
 * Holds one ViewBinding whose root becomes the item view, and lazily builds three springs on that
 * view. The X and Y translation springs use damping 0.5; the rotation spring uses damping 0.2 and
 * gets an update listener. Each spring targets 0 with low stiffness, so starting one from an
 * offset pulls the view back to rest. Nothing is built until a getter is first called. Kotlin's
 * default lazy is synchronized, so each spring is created at most once per holder.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function3;


/**
 * 持有 ViewBinding 的 RecyclerView 持有者，并在首次访问时创建弹簧动画。
 *
 * @param <VB> 该持有者持有的 ViewBinding 类型。
 */
public final class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public final VB binding;

    private final Lazy translationXSpring;
    private final Lazy translationYSpring;
    public final Lazy springAnimator;

    public BindingViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;

        // Damping 0.5 is below 1, so the view overshoots 0 a little before settling. The rotation
        // spring's 0.2 makes it bounce more.
        this.translationXSpring = LazyKt.lazy(() -> spring(DynamicAnimation.TRANSLATION_X, 0.5f));

        this.translationYSpring = LazyKt.lazy(() -> spring(DynamicAnimation.TRANSLATION_Y, 0.5f));

        // The listener is added inside the initializer, before the spring is returned, so no
        // caller can start it unlistened.
        this.springAnimator = LazyKt.lazy(() -> {
            SpringAnimation spring = spring(DynamicAnimation.ROTATION, 0.2f);
            // 注册更新监听器。
            DynamicAnimation.OnAnimationUpdateListener listener = new HolderAnimationListener(this);
            // Registration must come before the spring runs, so the listener is attached while
            // building the spring.
            if (spring.isRunning()) {
                // 动画已开始时不能再添加监听器。
                throw new UnsupportedOperationException("Error: Update listeners must be added before"
                        + "the animation.");
            } else {
                spring.addUpdateListener(listener);
            }
            return spring;
        });
    }

    /** A low-stiffness spring of itemView's property back to 0. */
    private SpringAnimation spring(DynamicAnimation.ViewProperty property, float dampingRatio) {
        // Each call makes a new SpringForce, so tuning one spring never changes the others.
        SpringForce force = new SpringForce();
        force.setFinalPosition(0.0f);
        force.setDampingRatio(dampingRatio);
        force.setStiffness(SpringForce.STIFFNESS_LOW);
        // setSpring returns the same animation, which lets the force be attached and the animation
        // returned in one step.
        return new SpringAnimation(itemView, property).setSpring(force);
    }

    public BindingViewHolder(ViewGroup parent, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewInflater) {
        // The binding is inflated with attachToRoot false because RecyclerView attaches item views
        // itself. The cast turns the function's wildcard result into VB.
        this((VB) viewInflater.invoke(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public final SpringAnimation getTranslationXSpring() {
        // The first call builds the spring; later calls return that same instance.
        return (SpringAnimation) translationXSpring.getValue();
    }

    public final SpringAnimation getTranslationYSpring() {
        return (SpringAnimation) translationYSpring.getValue();
    }

    /** The rotation spring (springAnimator's value). */
    public final SpringAnimation getRotation() {
        return (SpringAnimation) springAnimator.getValue();
    }
}
