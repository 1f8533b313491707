/*
 * view records the target and returns this so calls can chain, and build then returns a
 * TextViewInjector that holds only the singleton component, while the activity and retained
 * components stay as fields.
 */
package app.dialer;

import android.view.View;

/**
 * Holds the singleton, retained and activity components for view-level injection; view starts out
 * null.
 */
public final class ViewComponentImpl implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
                  public final SingletonComponent singletonC;

  public final ActivityComponent activityC;

  public final ActivityRetainedComponentImpl retainedC;

  public View view;

  public ViewComponentImpl(
      SingletonComponent singletonC, ActivityRetainedComponentImpl retainedC, ActivityComponent activityC) {
    this.singletonC = singletonC;
        this.activityC = activityC;
        this.retainedC = retainedC;
  }

  @Override
  public final dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view) {
    this.view = view;
    return this;
  }

  @Override
  public final dagger.hilt.android.components.ViewComponent build() {
    // Each build call creates a new TextViewInjector.
    return new TextViewInjector(singletonC);
  }

}
