/*
 * Creates the retained component that Hilt keeps across activity recreation. The builder holds
 * only the singleton component, and each build returns a new ActivityRetainedComponentImpl
 * wrapping it.
 */
package app.dialer;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponent singletonComponent;

    public ActivityRetainedBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final dagger.hilt.android.components.ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(this.singletonComponent);
    }
}
