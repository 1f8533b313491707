package app.lifecycle;

/**
 * 活动或片段的被观察者接口，以侦听不同类型的
 * 生命周期更改。
 *
 */
public interface LifecycleObserver {
    /**
     * 当所观察到的活动或片段“开始()”时调用。
     */
    void onStart();

    /**
     * 当所观察到的活动或片段“停止()”时调用。
     */
    void onStop();

    /**
     * 当所观察到的活动或片段“ondestroy()”时调用。
     */
    void onDestroy();
}
