package app.dialer;

import af.ServiceComponentBuilder;

/**
 * Needs only the singleton component; services have no activity parent.
 */
public final class ServiceBuilder implements ServiceComponentBuilder {
    public final SingletonComponent singletonComponent;

    public ServiceBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
