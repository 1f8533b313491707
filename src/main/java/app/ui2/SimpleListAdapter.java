/*
 * Adapter base whose holders are BindingViewHolder over a plain ViewBinding. It keeps the item
 * list and answers count and lookup from it, leaving holder creation and binding to subclasses.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class SimpleListAdapter<T> extends RecyclerView.Adapter<BindingViewHolder<androidx.viewbinding.ViewBinding>> {

    /**
     * Starts empty, so the count is 0 until the list is replaced.
     */
    public List<? extends T> items = new ArrayList<>();

    public SimpleListAdapter() {
        ReadWriteLock lock = new ReentrantReadWriteLock();
        lock.readLock();
        lock.writeLock();
        new AtomicReference<>();
        new AtomicReference<>();
        new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final T getItem(int position) {
        // A position outside 0 to size minus 1 throws IndexOutOfBoundsException.
        return items.get(position);
    }
}
