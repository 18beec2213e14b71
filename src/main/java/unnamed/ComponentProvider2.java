/*
 * Wires a chain of providers once, in the constructor, from the providers held by a
 * ComponentModule, and hands out the end result through get. Factories are built in dependency
 * order: a session provider from context, storage and executor, then a client provider that also
 * takes the singleton provider, then three file-reference providers merged into a file collection,
 * and finally two service providers joined with that collection into the top-level provider. Each
 * factory goes through ProviderHelper.create before it is passed on. get casts whatever the
 * top-level provider returns to AdSignalProvider2.
 */
package unnamed;

public final class ComponentProvider2 implements Supplier6 {
    public final CompositeResponse provider;

    public ComponentProvider2(ComponentModule componentModule) {
        CompositeResponse compositeResponse = componentModule.contextProvider;
        CompositeResponse compositeResponse2 = componentModule.storageProvider;
        ObjectProvider compositeResponse3 = componentModule.executorProvider;
        CompositeResponse create = ProviderHelper.create(SessionFactory.create(compositeResponse, compositeResponse2, compositeResponse3));
        CompositeResponse create2 = ProviderHelper.create(SingletonProviderFactory.getInstance());
        ObjectProvider compositeResponse4 = componentModule.networkProvider;
        ObjectProvider compositeResponse5 = componentModule.schedulerProvider;
        CompositeResponse create3 = ProviderHelper.create(ClientFactory4.create(compositeResponse4, compositeResponse5, compositeResponse3, componentModule.analyticsProvider, compositeResponse2, create2));
        CompositeResponse create4 = ProviderHelper.create(PcbcFactory.create(componentModule.fileSourceProvider));
        // All three file-reference factories get the same settings and storage providers and
        // differ only in the source provider they wrap.
        CompositeResponse create5 = ProviderHelper.create(FileCollectionFactory.create(ProviderHelper.create(FileRefFactory.create(create4, componentModule.settingsProvider, compositeResponse2)), ProviderHelper.create(FileRefFactory2.create(ProviderHelper.create(PcbcFileProvider.create(componentModule.fileSourceProvider)), componentModule.settingsProvider, compositeResponse2)), ProviderHelper.create(FileFactory2.create(ProviderHelper.create(FileFactory.create(componentModule.fileSourceProvider)), componentModule.settingsProvider, compositeResponse2)), compositeResponse5, compositeResponse2));
        this.provider = ProviderHelper.create(ServiceFactory.create(ProviderHelper.create(ServiceFactory2.create(create, create3, create5, compositeResponse2, componentModule.dispatcherProvider, compositeResponse3)), ProviderHelper.create(ServicesFactory.create(componentModule.cacheProvider, DefaultFactory.getInstance(), create, create5, componentModule.configProvider, compositeResponse2, compositeResponse3, compositeResponse5)), create5, compositeResponse3));
    }

    @Override
    public final AdSignalProvider2 get() {
        return (AdSignalProvider2) this.provider.get();
    }
}
