package app.dialer;

import android.view.View;

/**
 * Holds the singleton, activity and fragment components for view-level injection; view starts out
 * null.
 */
public final class ViewComponentImpl implements af.e_2 {
                  public final SingletonComponent singletonC;

  public final ActivityComponent activityC;

  public final FragmentComponent fragmentC;

  public View view;

  public ViewComponentImpl(
      SingletonComponent singletonC, ActivityComponent activityC, FragmentComponent fragmentC) {
    this.singletonC = singletonC;
        this.activityC = activityC;
        this.fragmentC = fragmentC;
  }

}
