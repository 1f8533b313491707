package app.dialer;

import af.FragmentComponentBuilder;

import androidx.fragment.app.Fragment;

/**
 * Carries all three parent components. fragment is left public and mutable for the caller to set.
 */
public final class FragmentBuilder implements FragmentComponentBuilder {
    public Fragment fragment;
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final ActivityComponentImpl activityComponent;

    public FragmentBuilder(SingletonComponent singletonComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }
}
