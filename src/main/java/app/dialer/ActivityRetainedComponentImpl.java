/*
 * Concrete retained component. It hands out activity component builders tied to itself and to the
 * singleton component, and it holds the retained lifecycle that Hilt queries through b.
 */
package app.dialer;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    public final ActivityRetainedComponentImpl retainedComponent = this;
    public final SingletonComponent singletonComponent;
    public Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DoubleCheck memoizes the factory, so the first get creates the lifecycle and later gets
        // return that same object for the life of this component.
        this.lifecycleProvider = DoubleCheck.provider(new LifecycleFactory<>());
    }

    @Override
    public final ActivityComponentBuilder a() {
        // Passes this retained component, not a new one, so all activities built from here share
        // its lifecycle.
        return new ActivityBuilder(this.singletonComponent, this.retainedComponent);
    }

    @Override
    public final ActivityRetainedLifecycle b() {
        return this.lifecycleProvider.get();
    }

    /**
     * Makes a new Hilt retained lifecycle on every get. The unchecked cast requires T to be a
     * supertype of it.
     */
    public static final class LifecycleFactory<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
        }
    }
}
