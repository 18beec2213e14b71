package unnamed;

import java.util.Set;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.push.PushMessageHandler;
import net.daum.android.cafe.startup.LoginStateInitializer;
import net.daum.android.cafe.v5.domain.feature.MainTabFeature;

/**
 * One abstract type covering every listed entry-point interface, so a single instance can serve
 * each of them. Every member here is abstract and overrides one of those interfaces.
 */
public abstract class CafeComponent2
        implements FragmentGetContextFixEntryPoint,
                RetainedComponentEntryPoint,
                ServiceComponentEntryPoint,
                ComponentHolder2,
                MainApplicationInjector,
                SingletonComponentMarker,
                ArticleHistoryViewModel.HistoryArticleRepositoryProvider,
                LoginComponent,
                NotificationDataProvider,
                PushMessageHandler.PushMessageHandlerEntryPoint,
                LoginStateInjector,
                MainTabFeature.MainTabFeatureEntryPoint {
    @Override
    public abstract RetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /**
     * Raw Set type, so element types are not checked at compile time.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract HistoryArticleRepository getHistoryArticleRepository();

    /**
     * Injection methods fill in the given object rather than returning a value.
     */
    @Override
    public abstract void injectMainApplication(MainApplication mainApplication);

    @Override
    public abstract PushMessageHandler getPushMessageHandler();

    @Override
    public abstract PushNotificationStore getNotificationDataRepository();

    @Override
    public abstract LoginBridge getLoginFeature();

    @Override
    public abstract LoginRepository getLoginRepository();

    @Override
    public abstract MainTabFeature getMainTabFeature();

    @Override
    public abstract void inject(LoginStateInitializer loginStateInitializer);
}
