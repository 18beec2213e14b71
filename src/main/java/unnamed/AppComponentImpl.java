/*
 * Wires the app-wide object graph by hand. The constructor turns each binding into a Provider, and
 * most are wrapped in DoubleCheck, so the first get builds the object and later gets return that
 * same one. The getter overrides and the two inject methods draw on these provider fields. Every
 * lambda and every ServiceFactory12 receives this rather than field values, so a binding reads the
 * fields it needs only when get runs. Nothing in the constructor calls get, so the order of
 * assignments does not decide what a provider sees.
 */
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

import io.reactivex.schedulers.Schedulers;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import net.daum.android.cafe.external.retrofit.converter.serialization.CafeSerializationConverterFactory;
import java.util.Set;

import javax.inject.Provider;

import api.OcafeApi;
import eventbus.OtableProfileUpdateEventBus;
import eventbus.PostUpdateEventBus;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.activity.homemain.apphome.AppHomeMigrationRepository;
import net.daum.android.cafe.activity.homemain.apphome.AppHomeRepository;
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository;
import net.daum.android.cafe.login.domain.usecase.GetExceptionStateUseCase;
import net.daum.android.cafe.push.PushMessageHandler;
import net.daum.android.cafe.startup.LoginStateInitializer;
import net.daum.android.cafe.external.retrofit.CafeClientFactory;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.feature.login.di.LoginComponentManager;
import net.daum.android.cafe.util.setting.DataStoreAdapterImpl;
import net.daum.android.cafe.v5.data.local.CafeDataStore;
import net.daum.android.cafe.v5.data.model.RecentShotQueryEntity;
import net.daum.android.cafe.v5.data.repository.OcafeSearchShotRepositoryImpl;
import net.daum.android.cafe.v5.di.DataStoreModule;
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter;
import net.daum.android.cafe.v5.di.OcafeModule;
import net.daum.android.cafe.v5.domain.feature.MainTabFeature;

public final class AppComponentImpl extends CafeComponent2 {
    public final ActivityModule activityModule;
    public final ApplicationContextModule applicationModule;
    /**
     * Points back at this same object; retainedComponentBuilder passes it to every
     * RetainedComponentBuilderImpl it creates.
     */
    public final AppComponentImpl componentImpl = this;
    public final EventBusModule eventBusModule;
    /**
     * Every Provider field is raw, so get returns Object and each reader casts it, as the getters
     * below do; a binding of the wrong type fails only when that cast runs, not when the provider
     * is created.
     */
    public final Provider adRepositoryProvider;
    public final Provider appScopedServiceProvider;
    public final Provider applyEventBusProvider;
    public final Provider articleApiProvider;
    public final Provider articleHistoryDatabaseProvider;
    public final Provider imageScalerProvider;
    public final Provider bookmarkEventBusProvider;
    public final Provider cafeApiProvider;
    public final Provider chatEventBusProvider;
    public final Provider chatServiceProvider;
    public final Provider commentsApiProvider;
    public final Provider coroutineScopeProvider;
    public final Provider databaseProvider;
    public final Provider draftApiProvider;
    public final Provider eventBusProvider;
    public final Provider eventSourceProvider;
    public final Provider fileUtilProvider;
    public final Provider handlerProvider;
    public final Provider historyArticleRepository;
    public final Provider homeMainComponentManagerProvider;
    public final Provider homeMainViewModelStoreOwnerProvider;
    public final Provider initRepositoryProvider;
    public final Provider interestArticleEventBusProvider;
    public final Provider loginComponentManagerProvider;
    public final Provider loginFeature;
    public final Provider loginRepository;
    public final Provider mainTabDataStore;
    public final Provider myFeedApiProvider;
    public final Provider noticeCafeServiceProvider;
    public final Provider notificationApiProvider;
    public final Provider notificationDataRepository;
    public final Provider notificationDatabaseProvider;
    public final Provider pageViewApiProvider;
    public final Provider pageViewRepositoryProvider;
    public final Provider popularRepositoryProvider;
    public final Provider popularStateFlowProvider;
    public final Provider popularWorkerProvider;
    public final Provider pushEventHandlerProvider;
    public final Provider pushMessageHandler;
    public final Provider retrofitManagerProvider;
    public final Provider searchContentsApiProvider;
    public final Provider trendWorkerProvider;
    public final Provider uploadServiceProvider;
    public final Provider v5SearchApiProvider;
    /** The open cafe's shot search service (search.SearchApi) and its repository with the recent shot queries. */
    public final Provider searchShotApiProvider;
    public final Provider ocafeSearchShotRepositoryProvider;
    /** The open cafe's service, repositories and user status (OcafeModule), one of each. */
    public final Provider ocafeApiProvider;
    public final Provider ocafeRepositoryProvider;
    public final Provider ocafeUserStatusControllerProvider;
    public final Provider ocafeUploadRepositoryProvider;
    public final Provider otableEventBusProvider;
    public final Provider favoriteStateEventBusProvider;
    /** The open tables' profile events (a profile suspended or let back in), one for the app. */
    public final Provider otableProfileUpdateEventBusProvider;
    /** The open cafe's post changes (comment count, recommend state), one for the app. */
    public final Provider postUpdateEventBusProvider;
    public final Provider viewModelFactoryProvider;
    public final Provider visitLogClearRepository;
    public final Provider visitLogSendWorkerProvider;

    /**
     * Stores the three modules before creating any provider; of them, only applicationModule is
     * read in this class, to get the context for the WorkManager in injectMainApplication.
     */
    public AppComponentImpl(ApplicationContextModule applicationModule, ActivityModule activityModule, EventBusModule eventBusModule) {
        this.applicationModule = applicationModule;
        this.eventBusModule = eventBusModule;
        this.activityModule = activityModule;
        // Each integer is the index the provider resolves by (ServiceFactory12's cases); each field
        // is named as the components that read it name it. Each binding is made once, except
        // appScopedServiceProvider and viewModelFactoryProvider.
        this.popularRepositoryProvider = DoubleCheck.provider(new ServiceFactory12(this, 1));
        // DoubleCheck wraps the worker providers so each resolves once and then reuses its result.
        this.popularWorkerProvider = DoubleCheck.provider(new ServiceFactory12(this, 0));
        this.trendWorkerProvider = DoubleCheck.provider(new ServiceFactory12(this, 2));
        this.databaseProvider = DoubleCheck.provider(new ServiceFactory12(this, 5));
        // Login repository and login feature are held once as well.
        this.loginRepository = DoubleCheck.provider(new ServiceFactory12(this, 6));
        // Indices do not follow field order: visitLogClearRepository takes 4 here while
        // visitLogSendWorkerProvider, two lines below, takes 3, and historyArticleRepository takes
        // 8 after articleHistoryDatabaseProvider's 9, so match a field to its binding by the
        // integer alone.
        this.visitLogClearRepository = DoubleCheck.provider(new ServiceFactory12(this, 4));
        this.mainTabDataStore = DoubleCheck.provider(new ServiceFactory12(this, 7));
        this.visitLogSendWorkerProvider = DoubleCheck.provider(new ServiceFactory12(this, 3));
        this.articleHistoryDatabaseProvider = DoubleCheck.provider(new ServiceFactory12(this, 9));
        this.historyArticleRepository = DoubleCheck.provider(new ServiceFactory12(this, 8));
        this.loginFeature = DoubleCheck.provider(new ServiceFactory12(this, 10));
        this.notificationDatabaseProvider = DoubleCheck.provider(new ServiceFactory12(this, 12));
        this.notificationDataRepository = DoubleCheck.provider(new ServiceFactory12(this, 11));
        this.notificationApiProvider = DoubleCheck.provider(new ServiceFactory12(this, 14));
        this.pushEventHandlerProvider = DoubleCheck.provider(new ServiceFactory12(this, 15));
        this.pushMessageHandler = DoubleCheck.provider(new ServiceFactory12(this, 13));
        this.chatEventBusProvider = DoubleCheck.provider(new ServiceFactory12(this, 16));
        // appScopedServiceProvider and viewModelFactoryProvider stay uncached, so each get resolves
        // index 18 or 25 again.
        this.appScopedServiceProvider = new ServiceFactory12(this, 18);
        // The manager is cached, but the owner lambda below it is not: every get of that lambda
        // goes back to this one manager and calls getViewModelStoreOwner again, so no owner is
        // kept in this component.
        this.homeMainComponentManagerProvider = DoubleCheck.provider(new ServiceFactory12(this, 17));
        // The fragments of the home tabs take the view model store of the current home screen.
        this.homeMainViewModelStoreOwnerProvider = () -> ((HomeMainComponentManager) this.homeMainComponentManagerProvider.get()).getViewModelStoreOwner();
        this.imageScalerProvider = DoubleCheck.provider(new ServiceFactory12(this, 19));
        this.bookmarkEventBusProvider = DoubleCheck.provider(new ServiceFactory12(this, 20));
        this.interestArticleEventBusProvider = DoubleCheck.provider(new ServiceFactory12(this, 21));
        this.applyEventBusProvider = DoubleCheck.provider(new ServiceFactory12(this, 22));
        // One cached CoroutineScope; every search shot repository built at the end of the
        // constructor hands this same scope to its data store adapter.
        this.coroutineScopeProvider = DoubleCheck.provider(new ServiceFactory12(this, 24));
        this.viewModelFactoryProvider = new ServiceFactory12(this, 25);
        this.loginComponentManagerProvider = DoubleCheck.provider(new ServiceFactory12(this, 23));
        this.handlerProvider = DoubleCheck.provider(new ServiceFactory12(this, 26));
        this.fileUtilProvider = DoubleCheck.provider(new ServiceFactory12(this, 27));
        this.eventBusProvider = DoubleCheck.provider(new ServiceFactory12(this, 28));
        // A single cached RetrofitManager; the search shot repository binding wraps it in a new
        // CafeApiCoroutineConverter on each of its gets.
        this.retrofitManagerProvider = DoubleCheck.provider(new ServiceFactory12(this, 29));
        this.commentsApiProvider = DoubleCheck.provider(new ServiceFactory12(this, 30));
        this.cafeApiProvider = DoubleCheck.provider(new ServiceFactory12(this, 32));
        this.myFeedApiProvider = DoubleCheck.provider(new ServiceFactory12(this, 33));
        this.initRepositoryProvider = DoubleCheck.provider(new ServiceFactory12(this, 31));
        this.chatServiceProvider = DoubleCheck.provider(new ServiceFactory12(this, 34));
        this.popularStateFlowProvider = DoubleCheck.provider(new ServiceFactory12(this, 35));
        this.adRepositoryProvider = DoubleCheck.provider(new ServiceFactory12(this, 36));
        this.searchContentsApiProvider = DoubleCheck.provider(new ServiceFactory12(this, 37));
        this.articleApiProvider = DoubleCheck.provider(new ServiceFactory12(this, 38));
        this.draftApiProvider = DoubleCheck.provider(new ServiceFactory12(this, 39));
        this.pageViewRepositoryProvider = DoubleCheck.provider(new ServiceFactory12(this, 40));
        this.pageViewApiProvider = DoubleCheck.provider(new ServiceFactory12(this, 41));
        // ocafeUploadRepositoryProvider casts this provider's value to CafeKeFileUploadApi, so
        // index 42 must resolve to an object of that type.
        this.uploadServiceProvider = DoubleCheck.provider(new ServiceFactory12(this, 42));
        this.noticeCafeServiceProvider = DoubleCheck.provider(new ServiceFactory12(this, 43));
        this.eventSourceProvider = DoubleCheck.provider(new ServiceFactory12(this, 44));
        this.v5SearchApiProvider = DoubleCheck.provider(new ServiceFactory12(this, 45));
        // These lambdas call OcafeModule.INSTANCE only on first get; because ocafeApiProvider is
        // cached, the repository, the user status controller, the upload repository and the search
        // shot repository all receive the same OcafeApi object.
        this.ocafeApiProvider = DoubleCheck.provider((Provider<Object>) () -> OcafeModule.INSTANCE.provideOcafeApi());
        this.ocafeRepositoryProvider = DoubleCheck.provider((Provider<Object>) () -> OcafeModule.INSTANCE.provideOcafeRepository((OcafeApi) this.ocafeApiProvider.get()));
        // Needs both the cached LoginRepository and the cached OcafeApi; the first get of either
        // builds it if nothing has yet.
        this.ocafeUserStatusControllerProvider = DoubleCheck.provider((Provider<Object>) () -> OcafeModule.INSTANCE.provideOcafeUserStatusController((LoginRepository) this.loginRepository.get(), (OcafeApi) this.ocafeApiProvider.get()));
        this.ocafeUploadRepositoryProvider = DoubleCheck.provider((Provider<Object>) () -> OcafeModule.INSTANCE.provideUploadRepository((OcafeApi) this.ocafeApiProvider.get(), (CafeKeFileUploadApi) this.uploadServiceProvider.get()));
        this.otableEventBusProvider = DoubleCheck.provider((Provider<Object>) () -> OcafeModule.INSTANCE.provideOtableEventBus());
        this.favoriteStateEventBusProvider = DoubleCheck.provider((Provider<Object>) () -> OcafeModule.INSTANCE.provideFavoriteStateEventBus());
        // Built with new rather than through OcafeModule, so they take no constructor arguments
        // from the graph.
        this.otableProfileUpdateEventBusProvider = DoubleCheck.provider((Provider<Object>) () -> new OtableProfileUpdateEventBus());
        this.postUpdateEventBusProvider = DoubleCheck.provider((Provider<Object>) () -> new PostUpdateEventBus());
        // The cafe host, Rx on io; its DTOs are kotlinx-serialization classes (ISO dates through
        // OffsetDateTimeSerializer), so it reads them with the serialization converter, as ocafeApi does.
        this.searchShotApiProvider = DoubleCheck.provider((Provider<Object>) () -> new Retrofit.Builder()
            .baseUrl(ArticleUrlProvider.INSTANCE.getCafeUrl())
            .client(new CafeClientFactory().createForCafe(true))
            .addConverterFactory(CafeSerializationConverterFactory.Companion.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(search.SearchApi.class));
        // Uncached, as appScopedServiceProvider: each get takes the data store of the current login
        // (DataStoreModule.provideDataStore), so one user's recent shot queries don't reach another.
        this.ocafeSearchShotRepositoryProvider = (Provider<Object>) () -> new OcafeSearchShotRepositoryImpl(
            new DataStoreAdapterImpl<RecentShotQueryEntity>(
                DataStoreModule.INSTANCE.provideDataStore((LoginComponentManager) this.loginComponentManagerProvider.get()),
                (CoroutineScope) this.coroutineScopeProvider.get(),
                RecentShotQueryEntity.Companion.serializer(),
                "recentShotQueries",
                20),
            new CafeApiCoroutineConverter((RetrofitManager) this.retrofitManagerProvider.get()),
            (OcafeApi) this.ocafeApiProvider.get(),
            (search.SearchApi) this.searchShotApiProvider.get());
    }

    /**
     * Each call returns a new builder; unlike retainedComponentBuilder, it is not given this
     * component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl();
    }

    /**
     * Each call returns a new builder that holds componentImpl, which is this object.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilderImpl(this.componentImpl);
    }

    /**
     * Builds a new worker factory on each call from a map of three entries. Each key is a worker's
     * fully qualified class name and each value is that worker's cached provider, so moving or
     * renaming one of those classes means changing its string here. The WorkManager is then
     * obtained from the application context of applicationModule and injected as well.
     */
    @Override
    public void injectMainApplication(MainApplication mainApplication) {
        // ImmutableMap.of keeps the entries in the order given and rejects a repeated key, so each
        // worker class name may appear only once.
        MainApplicationMembersInjector.injectWorkerFactory(mainApplication, WorkerFactoryModule_ProvideFactoryFactory.provideFactory((Map) ImmutableMap.of("net.daum.android.cafe.appwidget.popular.PopularWorker", this.popularWorkerProvider, "net.daum.android.cafe.appwidget.trend.TrendWorker", this.trendWorkerProvider, "net.daum.android.cafe.db.history.visit.VisitLogSendWorker", this.visitLogSendWorkerProvider)));
        MainApplicationMembersInjector.injectWorkManager(mainApplication, WorkManagerModule.provideWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationModule)));
    }

    /**
     * Always returns an empty set, so no Boolean value is contributed.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    /**
     * Creates a new MainTabFeature per call, each wrapping the same cached CafeDataStore, so
     * instances held by different callers still wrap one store.
     */
    @Override
    public MainTabFeature getMainTabFeature() {
        return new MainTabFeature((CafeDataStore) this.mainTabDataStore.get());
    }

    /**
     * This getter and the four after it return the cached object of their binding cast to the
     * declared type, so repeated calls give the same instance.
     */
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

    /**
     * Fills six fields of the initializer. The three login use cases are new objects, but all wrap
     * the one cached LoginRepository. AppHomeRepository is new each time, the migration repository
     * gets a home API over a client built for this call, and the visit log repository is the
     * cached one. Injecting twice therefore gives fresh use cases and home repositories but the
     * same LoginRepository and VisitLogRepository.
     */
    @Override
    public void inject(LoginStateInitializer loginStateInitializer) {
        LoginStateInitializerInjector.injectGetLoginStateChangedUseCase(loginStateInitializer, new GetLoginStateChangedUseCase((LoginRepository) this.loginRepository.get()));
        LoginStateInitializerInjector.injectGetExceptionStateUseCase(loginStateInitializer, new GetExceptionStateUseCase((LoginRepository) this.loginRepository.get()));
        LoginStateInitializerInjector.injectGetLastLoginUserIdUseCase(loginStateInitializer, new LastLoginUserIdUseCase((LoginRepository) this.loginRepository.get()));
        LoginStateInitializerInjector.injectAppHomeRepository(loginStateInitializer, new AppHomeRepository());
        LoginStateInitializerInjector.injectAppHomeMigrationRepository(loginStateInitializer, new AppHomeMigrationRepository(HomeApiFactory.provideHomeApi(HomeApiModule.INSTANCE.provideCafeHomeClient())));
        LoginStateInitializerInjector.injectVisitLogClearRepository(loginStateInitializer, (VisitLogRepository) this.visitLogClearRepository.get());
    }
}
