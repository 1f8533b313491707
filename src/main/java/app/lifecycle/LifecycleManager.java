package app.lifecycle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.util.Util;

/**
 * 活动/片段的 {@link ObserverRegistry} 实现，负责通知
 * {@link LifecycleObserver}.
 *
 * <p>例子:
 * <pre>{@code
 *  private final LifecycleManager lifecycle = new LifecycleManager();
 *
 *  {@literal @}Override protected void onStart() {
 *    super.onStart();
 *    lifecycle.start();
 *  }
 *
 *  {@literal @}Override protected void onStop() {
 *    super.onStop();
 *    lifecycle.stop();
 *  }
 *
 *  {@literal @}Override protected void onDestroy() {
 *    super.onDestroy();
 *    lifecycle.destroy();
 *  }
 * }</pre>
 *
 */
public final class LifecycleManager implements ObserverRegistry {

    /**
     * Weak keys: an observer with no other strong reference drops out without removeObserver, so
     * callers must keep their own reference.
     */
    public final Set<LifecycleObserver> observers =
            Collections.newSetFromMap(new WeakHashMap<>());
    public boolean started;
    public boolean destroyed;

    @Override
    public final void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public final void addObserver(LifecycleObserver observer) {
        // Adding an observer already present keeps one entry but still fires the catch-up callback
        // again.
        observers.add(observer);
        // destroyed is checked first, so after destroy() new observers get only onDestroy, even
        // while started is still true.
        if (destroyed) {
            // 已销毁：立即通知清理
            observer.onDestroy();
        } else if (started) {
            // 已启动：立即通知启动
            observer.onStart();
        } else {
            // 否则立即通知停止
            observer.onStop();
        }
    }

    public final void destroy() {
        // Set before the loop so observers added from inside a callback get onDestroy at once.
        destroyed = true;
        // 迭代副本
        for (LifecycleObserver observer : Util.getSnapshot(observers)) {
            observer.onDestroy();
        }
    }

    public final void start() {
        started = true;
        // Iterating a copy lets callbacks add or remove observers without breaking the loop.
        for (LifecycleObserver observer : Util.getSnapshot(observers)) {
            observer.onStart();
        }
    }

    public final void stop() {
        started = false;
        for (LifecycleObserver observer : Util.getSnapshot(observers)) {
            observer.onStop();
        }
    }
}
