package unnamed;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the service component of the application component. No service of the app is injected
 * yet, so the component only holds its service.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public Service service;

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        Preconditions.checkBuilderRequirement(this.service, Service.class);
        return new ServiceComponentImpl(this.service);
    }

    public static final class ServiceComponentImpl implements ServiceComponent {
        public final Service service;

        public ServiceComponentImpl(Service service) {
            this.service = service;
        }
    }
}
