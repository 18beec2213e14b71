package unnamed;

import androidx.work.WorkManager;

import net.daum.android.cafe.MainApplication;

/**
 * Fills MainApplication's injected fields from the two providers each time injectMembers runs.
 */
public final class MainApplicationMembersInjector implements MembersInjector {
    public final ValueSupplier4 workerFactoryProvider;
    public final ValueSupplier4 workManagerProvider;

    @Override
    public void injectMembers(Object instance) {
        injectMembers((MainApplication) instance);
    }

    public MainApplicationMembersInjector(ValueSupplier4 workerFactoryProvider, ValueSupplier4 workManagerProvider) {
        this.workerFactoryProvider = workerFactoryProvider;
        this.workManagerProvider = workManagerProvider;
    }

    public static MembersInjector create(ValueSupplier4 workerFactoryProvider, ValueSupplier4 workManagerProvider) {
        return new MainApplicationMembersInjector(workerFactoryProvider, workManagerProvider);
    }

    public static void injectWorkManager(MainApplication instance, WorkManager workManager) {
        instance.workManager = workManager;
    }

    public static void injectWorkerFactory(MainApplication instance, MapWorkerFactory mapWorkerFactory) {
        instance.workerFactory = mapWorkerFactory;
    }

    /**
     * Each call asks both providers for a value, so a non-singleton provider hands out a fresh
     * instance per injection.
     */
    public void injectMembers(MainApplication instance) {
        injectWorkerFactory(instance, (MapWorkerFactory) this.workerFactoryProvider.get());
        injectWorkManager(instance, (WorkManager) this.workManagerProvider.get());
    }
}
