/*
 * Builds the per-activity Hilt component. The activity setter records the activity and returns the
 * builder so calls can be chained. Each build call creates a new ActivityComponentImpl from the
 * singleton and retained components passed to the constructor.
 */
package app.dialer;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityBuilder implements ActivityComponentBuilder {
    public Activity activity;
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;

    public ActivityBuilder(SingletonComponent singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.ActivityComponent build() {
        return new ActivityComponentImpl(this.singletonComponent, this.retainedComponent);
    }
}
