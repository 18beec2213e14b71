/*
 * Provider that builds an ExecutorBundle from five other providers. The static create and the
 * constructor only store them. Each get call pulls one value from each provider, casts it, and
 * builds a new bundle. The field names don't match what is read: sessionProvider supplies the
 * ActiveViewTracker, configProvider the ViewImpressionTracker, storageProvider the ClickUrlHelper
 * and networkProvider the NetworkHandler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBundleFactory implements ObjectProvider {
    public final CompositeResponse executorProvider;
    public final CompositeResponse sessionProvider;
    public final CompositeResponse configProvider;
    public final CompositeResponse storageProvider;
    public final CompositeResponse networkProvider;

    public ExecutorBundleFactory(CompositeResponse executorProvider, CompositeResponse sessionProvider, CompositeResponse configProvider, CompositeResponse storageProvider, CompositeResponse networkProvider) {
        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
    }

    public static ExecutorBundleFactory create(CompositeResponse executorProvider, CompositeResponse sessionProvider, CompositeResponse configProvider, CompositeResponse storageProvider, CompositeResponse networkProvider) {
        return new ExecutorBundleFactory(executorProvider, sessionProvider, configProvider, storageProvider, networkProvider);
    }

    @Override
    public final Object get() {
        // A provider wired into the wrong slot fails with a ClassCastException at its cast, before
        // the bundle is built.
        Executor executor = (Executor)this.executorProvider.get();
        ActiveViewTracker activeViewTracker = (ActiveViewTracker)this.sessionProvider.get();
        ViewImpressionTracker impressionTracker = (ViewImpressionTracker)this.configProvider.get();
        ClickUrlHelper clickUrlHelper = (ClickUrlHelper)this.storageProvider.get();
        NetworkHandler networkHandler = (NetworkHandler)this.networkProvider.get();
        ExecutorBundle bundle = new ExecutorBundle(executor, activeViewTracker, impressionTracker, clickUrlHelper, networkHandler);
        return bundle;
    }
}
