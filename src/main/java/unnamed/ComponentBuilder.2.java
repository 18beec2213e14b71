package unnamed;

/**
 * Builder whose default methods cast this to ComponentBuilderImpl, so ComponentBuilderImpl must be
 * the only implementation.
 */
public interface ComponentBuilder extends Builder {
    ComponentBuilder setAnalyticsModule(ViewGroupHolder viewGroupHolder);

    ComponentBuilder setCacheModule(CacheModule cacheModule);

    ComponentBuilder setConfigModule(PageSource pageSource);

    ComponentBuilder setContextModule(ContextModule contextModule);

    ComponentBuilder setEventModule(EventModule eventModule);

    ComponentBuilder setNetworkModule(NetworkModule networkModule);

    @Override
    default Object buildComponent() {
        // Every build path goes through ComponentBuilderImpl.build; any other implementer fails
        // here with ClassCastException.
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

    ComponentBuilder setSchedulerModule(SchedulerModule schedulerModule);

    ComponentBuilder setServiceModule(ServiceModule serviceModule);

    ComponentBuilder setStorageModule(DataHolder dataHolder);

    AdFactory build();
}
