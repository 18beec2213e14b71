/*
 * Provides a TimeoutWrappedFuture that combines a delegate source, a scheduled executor and a
 * timeout. Each of these is resolved from its provider or from the settings on every get call.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory6 implements ObjectProvider {

    public final CompositeResponse sourceProvider;
    public final CompositeResponse serviceProvider;

    public ServiceFactory6(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.sourceProvider = compositeResponse;
        this.serviceProvider = compositeResponse2;
    }

    public static ServiceFactory6 of(CompositeResponse sourceProvider, CompositeResponse serviceProvider) {
        return new ServiceFactory6(sourceProvider, serviceProvider);
    }

    @Override
    public final Object get() {

        DelegateSource source = ((DelegateSourceProvider) sourceProvider).get();

        ScheduledExecutorService service = (ScheduledExecutorService) serviceProvider.get();

        AdSetting timeoutSetting = AdSettings.timeoutSetting;

        // The timeout setting is read as an Integer and widened to long; a setting of any other
        // type fails this cast.
        long intValue = ((Integer) SettingsProvider.getInstance().getValue(timeoutSetting)).intValue();

        return new TimeoutWrappedFuture(source, intValue, service);
    }
}
