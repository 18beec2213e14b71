/*
 * Builder contract for an AdFactory: each module setter returns the builder for chaining, and
 * build produces the factory. The inherited Builder methods are bridged by default methods that
 * cast this to ComponentBuilderImpl, so any other implementation gets a ClassCastException when
 * those methods are called.
 */
package unnamed;

public interface AdFactoryBuilder extends Builder {
    AdFactoryBuilder setAnalyticsModule(ViewGroupHolder viewGroupHolder);

    AdFactoryBuilder setCacheModule(CacheModule cacheModule);

    AdFactoryBuilder setConfigModule(PageSource pageSource);

    AdFactoryBuilder setContextModule(ContextModule contextModule);

    AdFactoryBuilder setEventModule(EventModule eventModule);

    AdFactoryBuilder setNetworkModule(NetworkModule networkModule);

    @Override
    default Object buildComponent() {
        // Delegates to build(), so the generic Builder path yields the same AdFactory as the typed
        // one.
        return ((ComponentBuilderImpl) this).build();
    }

    @Override
    default Builder withAnalyticsModule(ViewGroupHolder viewGroupHolder) {
        ComponentBuilderImpl builder = (ComponentBuilderImpl) this;
        builder.setAnalyticsModule(viewGroupHolder);
        return builder;
    }

    @Override
    default Builder withCacheModule(CacheModule cacheModule) {
        ComponentBuilderImpl builder = (ComponentBuilderImpl) this;
        builder.setCacheModule(cacheModule);
        return builder;
    }

    AdFactoryBuilder setSchedulerModule(SchedulerModule schedulerModule);

    AdFactoryBuilder setServiceModule(ServiceModule serviceModule);

    AdFactoryBuilder setStorageModule(DataHolder dataHolder);

    AdFactory build();
}
