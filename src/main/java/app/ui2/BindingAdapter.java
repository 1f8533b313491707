/*
 * RecyclerView adapter whose holders are built from a ViewBinding inflater function and whose rows
 * are filled by the subclass through bindItem. setItems replaces the whole list by reference,
 * toggles an optional empty view and redraws every row. setEmptyView applies the same visibility
 * rule when the view arrives later. Positions are read straight from the held list, so the list
 * must not change size unless the adapter is notified.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * 用于支持 ViewBinding 的 RecyclerView 适配器。
 * <p>
 * 该类封装了常见的 RecyclerView 操作，支持自定义 ViewBinding 实例化、绑定和空状态管理。
 *
 * @param <T>  列表项类型 T（泛型类型）。
 * @param <VB> 该适配器生成的 ViewBinding 类型（泛型类型）。
 */
public abstract class BindingAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter {
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> viewInflater;
    public List<? extends T> items;
    public View emptyView;

    /**
     * 初始化 [BindingAdapter] 并配置 [viewInflater]。
     *
     * @param viewInflater 用于生成 [VB] ViewBinding 的扩展函数
     */
    public BindingAdapter(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewInflater) {
        // The cast only narrows the wildcard types; invoking the function still yields a VB.
        this.viewInflater = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) viewInflater;
        // Starting empty makes getItemCount 0, and an empty view set before the first setItems
        // shows as visible.
        this.items = new ArrayList<>();
        ReadWriteLock lock = new ReentrantReadWriteLock();
        lock.readLock();
        lock.writeLock();
        new AtomicReference<>();
        new AtomicReference<>();
        new ArrayList<>();
    }

    @Override
    public BindingViewHolder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder inflates its own fresh binding into the parent.
        return new BindingViewHolder<>(parent, this.viewInflater);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<VB> bindingHolder = (BindingViewHolder<VB>) holder;
        T item = getItem(position);
        // A null item skips bindItem, so a recycled row keeps the content it last showed.
        if (item != null) {
            bindItem(item, bindingHolder.binding, position);
        }
    }

    public abstract void bindItem(T item, VB binding, int position);

    public final T getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(List<? extends T> value) {
        // Passing the same list instance again returns early, so in-place changes to that list are
        // not redrawn by this call. value must be non-null.
        if (this.items == value) return;
        this.items = value;
        View ev = this.emptyView;
        if (ev != null) {
            // An empty list shows the empty view; a list of one item hides it with GONE, so it
            // takes no layout space.
            ev.setVisibility(value.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public final void setEmptyView(View value) {
        this.emptyView = value;
        if (value != null) {
            value.setVisibility(this.items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
