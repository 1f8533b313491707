package app.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kg.f;

import sg.q;

import y0.b_2;
import y0.c_2;
import y0.d_2;

/**
 * 持有 ViewBinding 的 RecyclerView 持有者，并在首次访问时创建弹簧动画。
 *
 * @param <VB> 该持有者持有的 ViewBinding 类型。
 */
public final class BindingViewHolder<VB extends c2.a_2> extends RecyclerView.ViewHolder {
    public final VB binding;

    public final f translationXSpring;
    public final f translationYSpring;
    public final f springAnimator;

    public BindingViewHolder(VB binding) {
        // The binding's root becomes itemView, which all three springs below animate.
        super(binding.b());
        this.binding = binding;

        this.translationXSpring = new f<>(() -> {
            c_2 spring = new c_2(itemView, b_2.k);
            d_2 force = new d_2();
            force.i = 0.0f;
            force.a(0.5f);
            force.b();
            spring.s = force;
            return spring;
        });

        this.translationYSpring = new f<>(() -> {
            c_2 spring = new c_2(itemView, b_2.l);
            d_2 force = new d_2();
            force.i = 0.0f;
            force.a(0.5f);
            force.b();
            spring.s = force;
            return spring;
        });

        // Unlike the two translation springs, this one passes 0.2f and carries an update listener.
        this.springAnimator = new f<>(() -> {
            c_2 spring = new c_2(itemView, b_2.o);
            d_2 force = new d_2();
            force.i = 0.0f;
            force.a(0.2f);
            force.b();
            spring.s = force;
            // 注册更新监听器。
            b_2.k_2 listener = new HolderAnimationListener(this);
            // Registration must come before spring.e is set, so the listener is attached while
            // building the spring.
            if (spring.e) {
                // 动画已开始时不能再添加监听器。
                throw new UnsupportedOperationException("Error: Update listeners must be added before"
                        + "the animation.");
            } else {
                if (!spring.j.contains(listener)) {
                    spring.j.add(listener);
                }
            }
            return spring;
        });
    }

    public BindingViewHolder(ViewGroup parent, q<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewInflater) {
        // Inflating with the parent's context gives items the parent's theme.
        this((VB) viewInflater.c(LayoutInflater.from(parent.getContext()), parent));
    }

    /**
     * Returns the spring built by the first lambda; the cast matches that lambda's return type.
     */
    public final c_2 getTranslationXSpring() {
        return (c_2) translationXSpring.a();
    }

    public final c_2 getTranslationYSpring() {
        return (c_2) translationYSpring.a();
    }
}
