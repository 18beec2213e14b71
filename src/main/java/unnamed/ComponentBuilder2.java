/*
 * Collects module instances through fluent setters and turns them into an AdFactoryImpl when build
 * is called. Each setter stores its argument in a public field and returns this same builder, so
 * calls can be chained in any order before build. Build passes the cache, config, storage,
 * service, analytics and event modules to Checks.requireModule and fills in a default scheduler
 * module when none was set. The context and network modules are not checked, so either may reach
 * the factory as null.
 */
package unnamed;

public final class ComponentBuilder2 implements ProtoBuilder5 {

    public final AppComponent appComponent;
    public ContextModule contextModule;
    public EventModule eventModule;
    public AnalyticsModule analyticsModule;
    public SchedulerModule schedulerModule;
    public ServiceModule serviceModule;
    public StorageModule storageModule;
    public ConfigModule configModule;
    public CacheModule cacheModule;
    public NetworkModule networkModule;

    public ComponentBuilder2(AppComponent derivedData) {
        this.appComponent = derivedData;
    }

    /**
     * The default scheduler module is written back to the field, so a later build on the same
     * builder reuses that instance. The core, extras, rendering and signals modules are created
     * fresh on every call and cannot be set here.
     */
    @Override
    public final AdFactory build() {

        Checks.requireModule(cacheModule, CacheModule.class);
        Checks.requireModule(configModule, ConfigModule.class);
        Checks.requireModule(storageModule, StorageModule.class);
        Checks.requireModule(serviceModule, ServiceModule.class);
        if (schedulerModule == null) {
            this.schedulerModule = SchedulerModules.create();
        }

        Checks.requireModule(analyticsModule, AnalyticsModule.class);
        Checks.requireModule(eventModule, EventModule.class);

        // Arguments are positional and must follow the AdFactoryImpl constructor's order, which
        // differs from the order of the fields above.
        return new AdFactoryImpl(
                this.appComponent,
                this.analyticsModule,
                this.eventModule,
                new CoreModule(),
                new ExtrasModule(),
                new RenderingModule(),
                new SignalsModule(),
                this.cacheModule,
                this.configModule,
                this.schedulerModule,
                this.storageModule,
                this.serviceModule,
                this.contextModule,
                this.networkModule
        );
    }

    @Override
    public final ProtoBuilder5 setNetworkModule(NetworkModule module) {
        this.networkModule = module;
        return this;
    }

    /**
     * Delegates to the plain setter, so both names change the same field and return the same
     * builder object, only typed as ModuleBuilder.
     */
    @Override
    public final ModuleBuilder setNetworkModuleChained(NetworkModule module) {
        return setNetworkModule(module);
    }

    @Override
    public final ProtoBuilder5 setContextModule(ContextModule module) {
        this.contextModule = module;
        return this;
    }

    @Override
    public final ModuleBuilder setContextModuleChained(ContextModule module) {
        return setContextModule(module);
    }

    @Override
    public final ProtoBuilder5 setEventModule(EventModule module) {
        this.eventModule = module;
        return this;
    }

    @Override
    public final ProtoBuilder5 setAnalyticsModule(AnalyticsModule module) {
        this.analyticsModule = module;
        return this;
    }

    @Override
    public final ProtoBuilder5 setSchedulerModule(SchedulerModule module) {
        this.schedulerModule = module;
        return this;
    }

    @Override
    public final ProtoBuilder5 setServiceModule(ServiceModule module) {
        this.serviceModule = module;
        return this;
    }

    @Override
    public final ProtoBuilder5 setStorageModule(StorageModule module) {
        this.storageModule = module;
        return this;
    }

    @Override
    public final ProtoBuilder5 setConfigModule(ConfigModule module) {
        this.configModule = module;
        return this;
    }

    @Override
    public final ProtoBuilder5 setCacheModule(CacheModule module) {
        this.cacheModule = module;
        return this;
    }

    /**
     * Entry point for callers that only know the generic builder type; it runs the same checks and
     * creates a new factory on each call.
     */
    @Override
    public final Object buildObject() {
        return build();
    }
}
