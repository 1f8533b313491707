/*
 * Ties lifecycle events to the monitor returned by NetworkMonitor.get for the application context.
 * onStart adds the listener and calls ensureRegistered. onStop removes the listener and
 * unregisters the network callback once no listeners remain. Both sides lock the monitor, so
 * changes to its listener set and its registered flag happen atomically.
 */
package app.lifecycle;

import android.content.Context;

/**
 * 通过 {@link NetworkMonitor} 监听连接变化的观察者：
 * 启动时开始监听，停止时停止监听。
 *
 */
public final class NetworkStateObserver implements NetworkAwareObserver {
    public final Context appContext;
    public final NetworkAwareObserver.ConnectivityListener listener;

    public NetworkStateObserver(Context appContext, NetworkAwareObserver.ConnectivityListener listener) {
        // 保存应用上下文
        this.appContext = appContext.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public final void onStop() {
        NetworkMonitor monitor = NetworkMonitor.get(appContext);
        NetworkAwareObserver.ConnectivityListener l = listener;
        synchronized (monitor) {
            monitor.listeners.remove(l);
            // The callback stays registered while other observers still have listeners in the set.
            // For example, with two started observers, stopping one leaves one listener and keeps
            // the callback.
            if (monitor.registered && monitor.listeners.isEmpty()) {
                // 没有监听器时注销网络回调
                NetworkMonitor.ConnectivityHolder connectivityHolder = monitor.connectivity;
                connectivityHolder.connectivityManager.get().unregisterNetworkCallback(connectivityHolder.networkCallback);
                // Clearing the flag records that the callback is gone, so the check above will not
                // unregister it a second time.
                monitor.registered = false;
            }
        }
    }

    @Override
    public final void onStart() {
        NetworkMonitor monitor = NetworkMonitor.get(appContext);
        NetworkAwareObserver.ConnectivityListener l = listener;
        synchronized (monitor) {
            monitor.listeners.add(l);
            monitor.ensureRegistered();
        }
    }

    @Override
    public final void onDestroy() {
        // 无需处理
    }
}
