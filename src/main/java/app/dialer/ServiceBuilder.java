/*
 * Service-component builder. service returns the builder without storing the service, and each
 * build creates a new ServiceComponentImpl over the singleton component alone. Services therefore
 * receive only application-level values.
 */
package app.dialer;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class ServiceBuilder implements ServiceComponentBuilder {
    public final SingletonComponent singletonComponent;

    public ServiceBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ServiceComponentBuilder service(android.app.Service service) {
        return this;
    }

    @Override
    public final dagger.hilt.android.components.ServiceComponent build() {
        return new ServiceComponentImpl(this.singletonComponent);
    }
}
