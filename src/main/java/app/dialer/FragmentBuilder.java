/*
 * Hilt fragment-component builder. fragment records the fragment and returns the builder. build
 * returns a new ViewModelComponentImpl linked to the singleton, retained and activity components
 * it was created with. The activity component reference lets that fragment component reuse the
 * activity's provide methods, so fragments get the same kinds of helpers as their activity.
 */
package app.dialer;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import androidx.fragment.app.Fragment;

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

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.FragmentComponent build() {
        return new ViewModelComponentImpl(this.singletonComponent, this.retainedComponent, this.activityComponent);
    }
}
