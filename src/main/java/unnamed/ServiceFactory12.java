/*
 * Creates one dependency object per call, chosen by the integer id fixed at construction. Several
 * cases pull other objects from the component's own providers or modules, so those must already be
 * set on the component before get runs. Cases 0, 2 and 3 hand this provider to the worker
 * factories they create. The class keeps no cache itself: each get call constructs or requests a
 * value anew. An id outside 0 to 45 raises AssertionError.
 */
package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.daum.android.cafe.activity.init.repository.InitRepository;
import net.daum.android.cafe.db.CafeDatabase;
import net.daum.android.cafe.db.history.cafearticle.ArticleHistoryDB;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.feature.login.daum.repository.DaumLoginRepositoryImpl;
import net.daum.android.cafe.feature.login.di.LoginComponentManager;
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository;
import net.daum.android.cafe.push.NotificationDatabase;
import net.daum.android.cafe.push.PushMessageHandler;
import net.daum.android.cafe.v5.data.local.CafeDataStore;
import net.daum.android.cafe.v5.data.repository.VisitLogRepositoryImpl;

public final class ServiceFactory12 implements Provider<Object> {
    public final AppComponentImpl component;
    /**
     * Selects the switch case in get; valid values run from 0 to 45.
     */
    public final int id;

    public ServiceFactory12(AppComponentImpl component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        AppComponentImpl component = this.component;
        int id = this.id;
        Object instance;
        switch (id) {
            case 0:
                // The worker factories in this group take this provider as their only argument.
                instance = new PopularWorkerFactory(this);
                break;
            case 1:
                // CafeModule cases return API objects from its singleton instance, and the other
                // static factories used below take no arguments.
                instance = CafeModule.INSTANCE.providePopularApi();
                break;
            case 2:
                instance = new TrendWorkerFactory(this);
                break;
            case 3:
                instance = new AssistedWorkerFactory(this);
                break;
            case 4:
                // Built from three dependencies: a visit-log DAO from the component's database, a
                // home API from a freshly made client, and the login repository.
                instance = new VisitLogRepositoryImpl(VisitLogDaoProvider.provideVisitLogDao((CafeDatabase) component.databaseProvider.get()),
                        HomeApiFactory.provideHomeApi(HomeApiModule.INSTANCE.provideCafeHomeClient()), (LoginRepository) component.loginRepository.get());
                break;
            case 5:
                // Database and other context-based cases read the application context from the
                // component's application module each time they run.
                instance = CafeDatabaseModule.providesCafeDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));
                break;
            case 6:
                instance = new DaumLoginRepositoryImpl();
                break;
            case 7:
                // Needs the component's login repository, which must be available before this id
                // is requested.
                instance = new CafeDataStore((LoginRepository) component.loginRepository.get());
                break;
            case 8:
                // Opens nothing itself: the DAO comes from the article history database obtained
                // through the component's provider.
                instance = new HistoryArticleRepository(ArticleHistoryDatabaseModule.INSTANCE.provideArticleHistoryDao((ArticleHistoryDB) component.articleHistoryDatabaseProvider.get()));
                break;
            case 9:
                instance = ArticleHistoryDatabaseProvider.providesArticleHistoryDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));
                break;
            case 10:
                instance = new DaumLoginSdkAdapter();
                break;
            case 11:
                instance = new PushNotificationStore(NotificationDatabaseModule.INSTANCE.provideNotificationDataDao((NotificationDatabase) component.notificationDatabaseProvider.get()));
                break;
            case 12:
                instance = NotificationDatabaseFactory.providesNotificationDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));
                break;
            case 13:
                // Has the widest set of dependencies here: context, notification API, main tab
                // feature, push event handler, and a use case wrapping the data store. Each cast
                // must match what those providers return, or get throws ClassCastException.
                instance = new PushMessageHandler(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule),
                        (PushApi) component.notificationApiProvider.get(),
                        component.getMainTabFeature(),
                        (NotiSettings) component.pushEventHandlerProvider.get(),
                        new SetNotiReceiveTimeUseCase((CafeDataStore) component.mainTabDataStore.get()));
                break;
            case 14:
                instance = CafeModule.INSTANCE.provideNotificationApi();
                break;
            case 15:
                instance = new PushEventHandlerImpl();
                break;
            case 16:
                // Event bus cases 16, 20, 21, 22 and 44 all come from the component's event bus
                // module, some through static factories that take the module.
                instance = component.eventBusModule.provideChatEventBus();
                break;
            case 17:
                // Passes the app-scoped service provider itself rather than a value obtained from
                // it.
                instance = new HomeMainComponentManager(component.appScopedServiceProvider);
                break;
            case 18:
                instance = new AppScopedService();
                break;
            case 19:
                instance = new ImageScaler(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));
                break;
            case 20:
                instance = component.eventBusModule.provideBookmarkEventBus();
                break;
            case 21:
                instance = component.eventBusModule.provideInterestArticleEventBus();
                break;
            case 22:
                instance = ApplyEventBusFactory.provideApplyEventBus(component.eventBusModule);
                break;
            case 23:
                // Takes the coroutine scope and login repository as resolved values, but the view
                // model factory as a provider.
                instance = new LoginComponentManager((CoroutineScope) component.coroutineScopeProvider.get(), (LoginRepository) component.loginRepository.get(), component.viewModelFactoryProvider);
                break;
            case 24:
                // Comes from the component's activity module rather than a static factory.
                instance = component.activityModule.providesCoroutineScope();
                break;
            case 25:
                // Receives the whole component.
                instance = new ViewModelFactoryProvider(component);
                break;
            case 26:
                instance = MainHandlerProvider.provideMainHandler();
                break;
            case 27:
                instance = new UriPathResolver(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));
                break;
            case 28:
                instance = new EventBus2();
                break;
            case 29:
                instance = new RetrofitManager();
                break;
            case 30:
                instance = CafeModule.INSTANCE.provideCommentsApi();
                break;
            case 31:
                // Combines the cafe API, the my-feed service and the data store, each resolved
                // from the component at call time.
                instance = new InitRepository(
                        (CafeApi) component.cafeApiProvider.get(),
                        (MyFeedService) component.myFeedApiProvider.get(),
                        (CafeDataStore) component.mainTabDataStore.get());
                break;
            case 32:
                instance = CafeApiFactory.provideCafeApi();
                break;
            case 33:
                instance = MyFeedApiFactory.provideMyFeedApi();
                break;
            case 34:
                instance = CafeModule.INSTANCE.provideNoticeChatApi();
                break;
            case 35:
                instance = new PopularStateFlow();
                break;
            case 36:
                instance = AdvertisementApiProvider.provideAdvertisementApi();
                break;
            case 37:
                instance = EmptyHolderValue.provideSearchContentsApi();
                break;
            case 38:
                instance = CafeModule.INSTANCE.provideCafeWriteArticleApi();
                break;
            case 39:
                instance = CafeModule.INSTANCE.provideCafeDraftArticleApi();
                break;
            case 40:
                instance = PageViewRepositoryFactory.providePageViewRepository();
                break;
            case 41:
                instance = CafeModule.INSTANCE.providePageViewApi();
                break;
            case 42:
                instance = CafeModule.INSTANCE.provideCafeKeUploadApi();
                break;
            case 43:
                instance = CafeModule.INSTANCE.provideMyNoticeApi();
                break;
            case 44:
                instance = MyNoticeEventBusFactory.provideMyNoticeEventBus(component.eventBusModule);
                break;
            case 45:
                instance = CafeModule.INSTANCE.provideV5SearchApi();
                break;
            default:
                // Reached only for ids above 45 or below 0; the error message carries the bad id.
                throw new AssertionError(id);
        }

        return instance;
    }
}
