package app.dialer;

import af.ActivityRetainedComponentBuilder;

/**
 * Needs only the singleton component. Retained components sit directly below it.
 */
public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponent singletonComponent;

    public ActivityRetainedBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
