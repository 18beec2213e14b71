package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.activity.homemain.apphome.AppHomeMigrationRepository;
import net.daum.android.cafe.activity.homemain.apphome.AppHomeRepository;
import net.daum.android.cafe.login.domain.usecase.GetExceptionStateUseCase;
import net.daum.android.cafe.push.PushMessageHandler;
import net.daum.android.cafe.startup.LoginStateInitializer;
import net.daum.android.cafe.v5.data.local.CafeDataStore;
import net.daum.android.cafe.v5.domain.feature.MainTabFeature;

public final class AppComponentImpl extends ComponentBase {
    public final ActivityModule activityModule;
    public final ApplicationModule applicationModule;
    /**
     * Exposes this component under its own reference so child builders can share its providers.
     */
    public final AppComponentImpl componentImpl = this;
    public final ContextModule contextModule;
    public final Provider3 historyArticleRepository;
    public final Provider3 loginFeature;
    public final Provider3 loginRepository;
    public final Provider3 mainTabDataStore;
    public final Provider3 notificationDataRepository;
    public final Provider3 popularWorkerProvider;
    public final Provider3 provider1;
    public final Provider3 provider10;
    public final Provider3 provider11;
    public final Provider3 provider12;
    public final Provider3 provider13;
    public final Provider3 provider14;
    public final IndexedProvider provider15;
    public final Provider3 provider16;
    public final Provider3 provider17;
    public final Provider3 provider19;
    public final Provider3 provider2;
    public final Provider3 provider20;
    public final Provider3 provider21;
    public final Provider3 provider22;
    public final Provider3 provider23;
    public final Provider3 provider24;
    public final Provider3 provider25;
    public final Provider3 provider26;
    public final Provider3 provider27;
    public final Provider3 provider28;
    public final Provider3 provider29;
    public final Provider3 provider3;
    public final Provider3 provider30;
    public final Provider3 provider31;
    public final Provider3 provider32;
    public final Provider3 provider33;
    public final Provider3 provider34;
    public final Provider3 provider35;
    public final Provider3 provider36;
    public final Provider3 provider37;
    public final Provider3 provider4;
    public final Provider3 provider5;
    public final Provider3 provider6;
    public final Provider3 provider7;
    public final IndexedProvider provider8;
    public final Provider3 provider9;
    public final Provider3 pushMessageHandler;
    public final Provider3 trendWorkerProvider;
    public final Provider3 visitLogClearRepository;
    public final Provider3 visitLogSendWorkerProvider;

    public AppComponentImpl(ApplicationModule applicationModule, ActivityModule activityModule, ContextModule contextModule) {
        this.applicationModule = applicationModule;
        this.contextModule = contextModule;
        this.activityModule = activityModule;
        // Each integer is the index the provider resolves by; indices are not in field order, so
        // match by number, not by name.
        this.provider1 = ProviderFactory.create(this, 1);
        // CachedProvider wraps the worker providers so each resolves once and then reuses its
        // result.
        this.popularWorkerProvider = CachedProvider.provider(new IndexedProvider(this, 0));
        this.trendWorkerProvider = CachedProvider.provider(new IndexedProvider(this, 2));
        this.provider2 = ProviderFactory.create(this, 5);
        // Login repository and login feature use CachedProvider2 instead, giving them their own
        // caching wrapper.
        this.loginRepository = CachedProvider2.provider(new IndexedProvider(this, 6));
        this.visitLogClearRepository = ProviderFactory.create(this, 4);
        this.mainTabDataStore = ProviderFactory.create(this, 7);
        this.visitLogSendWorkerProvider = CachedProvider.provider(new IndexedProvider(this, 3));
        this.provider3 = ProviderFactory.create(this, 9);
        this.historyArticleRepository = ProviderFactory.create(this, 8);
        this.loginFeature = CachedProvider2.provider(new IndexedProvider(this, 10));
        this.provider4 = ProviderFactory.create(this, 12);
        this.notificationDataRepository = ProviderFactory.create(this, 11);
        this.provider5 = ProviderFactory.create(this, 14);
        this.provider6 = ProviderFactory.create(this, 15);
        this.pushMessageHandler = ProviderFactory.create(this, 13);
        this.provider7 = ProviderFactory.create(this, 16);
        // provider8 and provider15 stay uncached IndexedProviders, so each get resolves index 18
        // or 25 again.
        this.provider8 = new IndexedProvider(this, 18);
        this.provider9 = ProviderFactory.create(this, 17);
        this.provider10 = ProviderFactory.create(this, 19);
        this.provider11 = ProviderFactory.create(this, 20);
        this.provider12 = ProviderFactory.create(this, 21);
        this.provider13 = ProviderFactory.create(this, 22);
        this.provider14 = ProviderFactory.create(this, 24);
        this.provider15 = new IndexedProvider(this, 25);
        this.provider16 = ProviderFactory.create(this, 23);
        this.provider17 = ProviderFactory.create(this, 26);
        this.provider19 = ProviderFactory.create(this, 27);
        this.provider20 = ProviderFactory.create(this, 28);
        this.provider21 = ProviderFactory.create(this, 29);
        this.provider22 = ProviderFactory.create(this, 30);
        this.provider23 = ProviderFactory.create(this, 32);
        this.provider24 = ProviderFactory.create(this, 33);
        this.provider25 = ProviderFactory.create(this, 31);
        this.provider26 = ProviderFactory.create(this, 34);
        this.provider27 = ProviderFactory.create(this, 35);
        this.provider28 = ProviderFactory.create(this, 36);
        this.provider29 = ProviderFactory.create(this, 37);
        this.provider30 = ProviderFactory.create(this, 38);
        this.provider31 = ProviderFactory.create(this, 39);
        this.provider32 = ProviderFactory.create(this, 40);
        this.provider33 = ProviderFactory.create(this, 41);
        this.provider34 = ProviderFactory.create(this, 42);
        this.provider35 = ProviderFactory.create(this, 43);
        this.provider36 = ProviderFactory.create(this, 44);
        this.provider37 = ProviderFactory.create(this, 45);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl();
    }

    @Override
    public RetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilderImpl(this.componentImpl);
    }

    @Override
    public void injectMainApplication(MainApplication mainApplication) {
        Provider3 provider3 = this.visitLogSendWorkerProvider;
        // Keys are fully qualified worker class names; renaming or moving a worker class without
        // updating its key leaves that worker without a provider here.
        MainApplicationMembersInjector.injectWorkerFactory(mainApplication, WorkerFactoryModule.provideFactory(ImmutableMap.of("net.daum.android.cafe.appwidget.popular.PopularWorker", this.popularWorkerProvider, "net.daum.android.cafe.appwidget.trend.TrendWorker", this.trendWorkerProvider, "net.daum.android.cafe.db.history.visit.VisitLogSendWorker", provider3)));
        // The WorkManager is built from the application context of the application module rather
        // than the activity or context module.
        MainApplicationMembersInjector.injectWorkManager(mainApplication, WorkManagerModule.provideWorkManager(ContextFactory.provideContext(this.applicationModule)));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set means no opt-out of the fragment getContext behaviour is contributed.
        return ImmutableSet.of();
    }

    @Override
    public MainTabFeature getMainTabFeature() {
        // A new MainTabFeature is created on every call; only the data store behind it comes from
        // a provider.
        return new MainTabFeature((CafeDataStore) this.mainTabDataStore.get());
    }

    @Override
    public HistoryArticleRepository getHistoryArticleRepository() {
        return (HistoryArticleRepository) this.historyArticleRepository.get();
    }

    @Override
    public LoginRepository getLoginRepository() {
        return (LoginRepository) this.loginRepository.get();
    }

    @Override
    public LoginFeature getLoginFeature() {
        return (LoginFeature) this.loginFeature.get();
    }

    @Override
    public NotificationDataRepository getNotificationDataRepository() {
        return (NotificationDataRepository) this.notificationDataRepository.get();
    }

    @Override
    public PushMessageHandler getPushMessageHandler() {
        return (PushMessageHandler) this.pushMessageHandler.get();
    }

    @Override
    public void inject(LoginStateInitializer loginStateInitializer) {
        // The three use cases each receive the repository from a fresh get, so they share one
        // instance only because that provider caches.
        LoginStateInitializerInjector.injectGetLoginStateChangedUseCase(loginStateInitializer, new GetLoginStateChangedUseCase((LoginRepository) this.loginRepository.get()));
        LoginStateInitializerInjector.injectGetExceptionStateUseCase(loginStateInitializer, new GetExceptionStateUseCase((LoginRepository) this.loginRepository.get()));
        LoginStateInitializerInjector.injectGetLastLoginUserIdUseCase(loginStateInitializer, new LastLoginUserIdUseCase((LoginRepository) this.loginRepository.get()));
        // Both app home repositories are newly constructed per injection, not shared.
        LoginStateInitializerInjector.injectAppHomeRepository(loginStateInitializer, new AppHomeRepository());
        LoginStateInitializerInjector.injectAppHomeMigrationRepository(loginStateInitializer, new AppHomeMigrationRepository(HomeApiFactory.provideHomeApi(CafeHomeClientModule.provideCafeHomeClient())));
        LoginStateInitializerInjector.injectVisitLogClearRepository(loginStateInitializer, (VisitLogClearRepository) this.visitLogClearRepository.get());
    }
}
