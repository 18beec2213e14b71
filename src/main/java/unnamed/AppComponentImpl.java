package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.DoubleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.activity.homemain.apphome.AppHomeMigrationRepository;
import net.daum.android.cafe.activity.homemain.apphome.AppHomeRepository;
import net.daum.android.cafe.login.domain.usecase.GetExceptionStateUseCase;
import net.daum.android.cafe.push.PushMessageHandler;
import net.daum.android.cafe.startup.LoginStateInitializer;
import net.daum.android.cafe.v5.data.local.CafeDataStore;
import net.daum.android.cafe.v5.domain.feature.MainTabFeature;

public final class AppComponentImpl extends CafeComponent2 {
    public final ActivityModule activityModule;
    public final ApplicationContextModule applicationModule;
    /**
     * Exposes this component under its own reference so child builders can share its providers.
     */
    public final AppComponentImpl componentImpl = this;
    public final ContextModule contextModule;
    public final Provider historyArticleRepository;
    public final Provider loginFeature;
    public final Provider loginRepository;
    public final Provider mainTabDataStore;
    public final Provider notificationDataRepository;
    public final Provider popularWorkerProvider;
    public final Provider provider1;
    public final Provider provider10;
    public final Provider provider11;
    public final Provider provider12;
    public final Provider provider13;
    public final Provider provider14;
    public final Provider provider15;
    public final Provider provider16;
    public final Provider provider17;
    public final Provider provider19;
    public final Provider provider2;
    public final Provider provider20;
    public final Provider provider21;
    public final Provider provider22;
    public final Provider provider23;
    public final Provider provider24;
    public final Provider provider25;
    public final Provider provider26;
    public final Provider provider27;
    public final Provider provider28;
    public final Provider provider29;
    public final Provider provider3;
    public final Provider provider30;
    public final Provider provider31;
    public final Provider provider32;
    public final Provider provider33;
    public final Provider provider34;
    public final Provider provider35;
    public final Provider provider36;
    public final Provider provider37;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider pushMessageHandler;
    public final Provider trendWorkerProvider;
    public final Provider visitLogClearRepository;
    public final Provider visitLogSendWorkerProvider;

    public AppComponentImpl(ApplicationContextModule applicationModule, ActivityModule activityModule, ContextModule contextModule) {
        this.applicationModule = applicationModule;
        this.contextModule = contextModule;
        this.activityModule = activityModule;
        // Each integer is the index the provider resolves by; indices are not in field order, so
        // match by number, not by name. Each binding is made once, except provider8 and provider15.
        this.provider1 = DoubleCheck.provider(new ServiceFactory12(this, 1));
        // DoubleCheck wraps the worker providers so each resolves once and then reuses its result.
        this.popularWorkerProvider = DoubleCheck.provider(new ServiceFactory12(this, 0));
        this.trendWorkerProvider = DoubleCheck.provider(new ServiceFactory12(this, 2));
        this.provider2 = DoubleCheck.provider(new ServiceFactory12(this, 5));
        // Login repository and login feature are held once as well.
        this.loginRepository = DoubleCheck.provider(new ServiceFactory12(this, 6));
        this.visitLogClearRepository = DoubleCheck.provider(new ServiceFactory12(this, 4));
        this.mainTabDataStore = DoubleCheck.provider(new ServiceFactory12(this, 7));
        this.visitLogSendWorkerProvider = DoubleCheck.provider(new ServiceFactory12(this, 3));
        this.provider3 = DoubleCheck.provider(new ServiceFactory12(this, 9));
        this.historyArticleRepository = DoubleCheck.provider(new ServiceFactory12(this, 8));
        this.loginFeature = DoubleCheck.provider(new ServiceFactory12(this, 10));
        this.provider4 = DoubleCheck.provider(new ServiceFactory12(this, 12));
        this.notificationDataRepository = DoubleCheck.provider(new ServiceFactory12(this, 11));
        this.provider5 = DoubleCheck.provider(new ServiceFactory12(this, 14));
        this.provider6 = DoubleCheck.provider(new ServiceFactory12(this, 15));
        this.pushMessageHandler = DoubleCheck.provider(new ServiceFactory12(this, 13));
        this.provider7 = DoubleCheck.provider(new ServiceFactory12(this, 16));
        // provider8 and provider15 stay uncached, so each get resolves index 18
        // or 25 again.
        this.provider8 = new ServiceFactory12(this, 18);
        this.provider9 = DoubleCheck.provider(new ServiceFactory12(this, 17));
        this.provider10 = DoubleCheck.provider(new ServiceFactory12(this, 19));
        this.provider11 = DoubleCheck.provider(new ServiceFactory12(this, 20));
        this.provider12 = DoubleCheck.provider(new ServiceFactory12(this, 21));
        this.provider13 = DoubleCheck.provider(new ServiceFactory12(this, 22));
        this.provider14 = DoubleCheck.provider(new ServiceFactory12(this, 24));
        this.provider15 = new ServiceFactory12(this, 25);
        this.provider16 = DoubleCheck.provider(new ServiceFactory12(this, 23));
        this.provider17 = DoubleCheck.provider(new ServiceFactory12(this, 26));
        this.provider19 = DoubleCheck.provider(new ServiceFactory12(this, 27));
        this.provider20 = DoubleCheck.provider(new ServiceFactory12(this, 28));
        this.provider21 = DoubleCheck.provider(new ServiceFactory12(this, 29));
        this.provider22 = DoubleCheck.provider(new ServiceFactory12(this, 30));
        this.provider23 = DoubleCheck.provider(new ServiceFactory12(this, 32));
        this.provider24 = DoubleCheck.provider(new ServiceFactory12(this, 33));
        this.provider25 = DoubleCheck.provider(new ServiceFactory12(this, 31));
        this.provider26 = DoubleCheck.provider(new ServiceFactory12(this, 34));
        this.provider27 = DoubleCheck.provider(new ServiceFactory12(this, 35));
        this.provider28 = DoubleCheck.provider(new ServiceFactory12(this, 36));
        this.provider29 = DoubleCheck.provider(new ServiceFactory12(this, 37));
        this.provider30 = DoubleCheck.provider(new ServiceFactory12(this, 38));
        this.provider31 = DoubleCheck.provider(new ServiceFactory12(this, 39));
        this.provider32 = DoubleCheck.provider(new ServiceFactory12(this, 40));
        this.provider33 = DoubleCheck.provider(new ServiceFactory12(this, 41));
        this.provider34 = DoubleCheck.provider(new ServiceFactory12(this, 42));
        this.provider35 = DoubleCheck.provider(new ServiceFactory12(this, 43));
        this.provider36 = DoubleCheck.provider(new ServiceFactory12(this, 44));
        this.provider37 = DoubleCheck.provider(new ServiceFactory12(this, 45));
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilderImpl(this.componentImpl);
    }

    @Override
    public void injectMainApplication(MainApplication mainApplication) {
        Provider provider3 = this.visitLogSendWorkerProvider;
        // Keys are fully qualified worker class names; renaming or moving a worker class without
        // updating its key leaves that worker without a provider here.
        MainApplicationMembersInjector.injectWorkerFactory(mainApplication, WorkerFactoryModule_ProvideFactoryFactory.provideFactory((Map) ImmutableMap.of("net.daum.android.cafe.appwidget.popular.PopularWorker", this.popularWorkerProvider, "net.daum.android.cafe.appwidget.trend.TrendWorker", this.trendWorkerProvider, "net.daum.android.cafe.db.history.visit.VisitLogSendWorker", provider3)));
        // The WorkManager is built from the application context of the application module rather
        // than the activity or context module.
        MainApplicationMembersInjector.injectWorkManager(mainApplication, WorkManagerModule.provideWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationModule)));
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
    public LoginBridge getLoginFeature() {
        return (LoginBridge) this.loginFeature.get();
    }

    @Override
    public PushNotificationStore getNotificationDataRepository() {
        return (PushNotificationStore) this.notificationDataRepository.get();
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
