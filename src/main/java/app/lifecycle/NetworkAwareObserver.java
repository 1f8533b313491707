package app.lifecycle;

/**
 * 在连接状态变化时通知监听器的生命周期观察者。
 *
 */
public interface NetworkAwareObserver extends LifecycleObserver {
    /**
     * 接收连接状态变化的监听器。
     */
    interface ConnectivityListener {
        /**
         * 连接状态变化时调用。
         *
         * @param connected 是否已连接.
         */
        void onConnectivityChanged(boolean connected);
    }
}
