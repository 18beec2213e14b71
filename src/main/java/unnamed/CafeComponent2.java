/*
 * Gathers many Hilt entry-point and injector interfaces into one singleton-scoped component type.
 * Each abstract method overrides an accessor or injection method declared by one of those
 * interfaces, so a single object can serve every one of those lookups. Nothing is implemented
 * here: a concrete subclass must supply each builder, repository, handler and feature, and carry
 * out the two member-injection methods.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository;
import net.daum.android.cafe.push.PushMessageHandler;
import net.daum.android.cafe.startup.LoginStateInitializer;
import net.daum.android.cafe.v5.domain.feature.MainTabFeature;

public abstract class CafeComponent2
        implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
                HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
                ServiceComponentManager.ServiceComponentBuilderEntryPoint,
                GeneratedComponent,
                MainApplicationInjector,
                SingletonComponent,
                ArticleHistoryViewModel.HistoryArticleRepositoryProvider,
                LoginComponent,
                NotificationDataProvider,
                PushMessageHandler.PushMessageHandlerEntryPoint,
                LoginStateInjector,
                MainTabFeature.MainTabFeatureEntryPoint {
    /**
     * Supplies the builder that Hilt's activity-retained component manager asks for through its
     * entry point.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Supplies the builder that ServiceComponentManager uses to create per-service components.
     */
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /**
     * Returns the set of flags that FragmentGetContextFix reads to decide whether its fragment
     * context fix is disabled.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract HistoryArticleRepository getHistoryArticleRepository();

    /**
     * Member injection: fills the injectable fields of the given MainApplication.
     */
    @Override
    public abstract void injectMainApplication(MainApplication mainApplication);

    @Override
    public abstract PushMessageHandler getPushMessageHandler();

    /**
     * The accessor named getNotificationDataRepository returns a PushNotificationStore.
     */
    @Override
    public abstract PushNotificationStore getNotificationDataRepository();

    @Override
    public abstract LoginBridge getLoginFeature();

    @Override
    public abstract LoginRepository getLoginRepository();

    @Override
    public abstract MainTabFeature getMainTabFeature();

    /**
     * Member injection for the startup LoginStateInitializer, which gets its dependencies through
     * this method.
     */
    @Override
    public abstract void inject(LoginStateInitializer loginStateInitializer);
}
