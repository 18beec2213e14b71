/*
 * Builds a ScheduledService on demand from eight injected providers plus a statically held
 * executor. The static create method takes nine providers, ignores the first and passes the rest
 * to the constructor in the same order. Each get call reads every provider again in a fixed order
 * and returns a new ScheduledService, so nothing is cached.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory2 implements ObjectProvider {
    public final CompositeResponse keyProvider;
    public final CompositeResponse clientProvider;
    public final CompositeResponse configProvider;
    public final CompositeResponse contextProvider;
    public final CompositeResponse dbProvider;
    public final CompositeResponse nameProvider;
    public final CompositeResponse settingsProvider;
    public final CompositeResponse schedulerProvider;

    /**
     * Parameters arrive in the order scheduler, name, client, context, config, settings, db, key,
     * which differs from the field order. All eight share one type, so a swapped argument would
     * only show up as a cast failure in get.
     */
    public ServiceFactory2(CompositeResponse schedulerProvider, CompositeResponse nameProvider, CompositeResponse clientProvider, CompositeResponse contextProvider, CompositeResponse configProvider, CompositeResponse settingsProvider, CompositeResponse dbProvider, CompositeResponse keyProvider) {
        this.schedulerProvider = schedulerProvider;
        this.nameProvider = nameProvider;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.dbProvider = dbProvider;
        this.keyProvider = keyProvider;
    }

    /**
     * The first argument is never stored or read; the other eight map one to one onto the
     * constructor parameters.
     */
    public static ServiceFactory2 create(CompositeResponse unusedProvider, CompositeResponse schedulerProvider, CompositeResponse nameProvider, CompositeResponse clientProvider, CompositeResponse contextProvider, CompositeResponse configProvider, CompositeResponse settingsProvider, CompositeResponse dbProvider, CompositeResponse keyProvider) {
        ServiceFactory2 serviceFactory2;
        serviceFactory2 = new ServiceFactory2(schedulerProvider, nameProvider, clientProvider, contextProvider, configProvider, settingsProvider, dbProvider, keyProvider);
        return serviceFactory2;
    }

    @Override
    public final Object get() {
        // The executor comes from ExecutorHolder rather than from an injected provider and is
        // fetched again on every get.
        TaskExecutor executor = ExecutorHolder.getExecutor();
        ScheduledExecutorService service = (ScheduledExecutorService) this.schedulerProvider.get();
        String name = (String) this.nameProvider.get();
        ServiceClient client = (ServiceClient) this.clientProvider.get();
        Context context = (Context) this.contextProvider.get();
        // Unlike the others, this provider is not read through get; it is cast to ConfigSource and
        // read through config(), so it must be a ConfigSource or the cast throws
        // ClassCastException.
        ServiceConfig config = ((ConfigSource) this.configProvider).config();
        ServiceSettings settings = (ServiceSettings) this.settingsProvider.get();
        ServiceDatabase db = (ServiceDatabase) this.dbProvider.get();
        ServiceKey key = (ServiceKey) this.keyProvider.get();
        return new ScheduledService(executor, service, name, client, context, config, settings, db, key);
    }
}
