/*
 * Supplies the analytics connector to the component container as a shared, stateless factory. Its
 * create call passes the container straight to the registrar's builder.
 */
package unnamed;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

/**
 * Creates the analytics connector from the component container.
 */
public final class AnalyticsComponentFactory implements InstanceFactory {
    
    public static final AnalyticsComponentFactory INSTANCE = new AnalyticsComponentFactory();

    @Override
    public final Object create(ComponentLookup container) {
        return AnalyticsConnectorRegistrar.zza(container);
    }
}
