/*
 * Dagger members injector that fills MainApplication's workerFactory and workManager fields from
 * two providers. create builds the injector. injectMembers pulls one value from each provider and
 * assigns it through the static helpers, which can also be called on their own.
 */
package unnamed;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.WorkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.daum.android.cafe.MainApplication;

public final class MainApplicationMembersInjector implements MembersInjector<MainApplication> {
    public final Provider workerFactoryProvider;
    public final Provider workManagerProvider;

    public MainApplicationMembersInjector(Provider workerFactoryProvider, Provider workManagerProvider) {
        this.workerFactoryProvider = workerFactoryProvider;
        this.workManagerProvider = workManagerProvider;
    }

    public static MembersInjector<MainApplication> create(Provider workerFactoryProvider, Provider workManagerProvider) {
        return new MainApplicationMembersInjector(workerFactoryProvider, workManagerProvider);
    }

    /**
     * Writes the field directly, so the field must stay accessible from this class.
     */
    public static void injectWorkManager(MainApplication instance, WorkManager workManager) {
        instance.workManager = workManager;
    }

    public static void injectWorkerFactory(MainApplication instance, HiltWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }

    @Override
    public void injectMembers(MainApplication instance) {
        // The worker factory is set before the work manager. Each get may create a new instance or
        // return a cached one, depending on the provider's scope.
        injectWorkerFactory(instance, (HiltWorkerFactory) this.workerFactoryProvider.get());
        injectWorkManager(instance, (WorkManager) this.workManagerProvider.get());
    }
}
