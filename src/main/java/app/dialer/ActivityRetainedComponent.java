/*
 * Adapts Hilt's retained-component entry points to two abstract methods: activityComponentBuilder
 * delegates to a, and getActivityRetainedLifecycle to b. The concrete subclass implements both.
 */
package app.dialer;

public abstract class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public abstract dagger.hilt.android.internal.builders.ActivityComponentBuilder a();
    public abstract dagger.hilt.android.ActivityRetainedLifecycle b();

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return a();
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return b();
    }
}
