/*
 * Provider that assembles a new SignalsEngine on every get, from three stored providers and two
 * static executor providers. The constructor stores its arguments as the executor, dependency and
 * session providers, in that order.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalsEngineFactory implements ObjectProvider {
    public final CompositeResponse dependencyProvider;
    public final CompositeResponse executorProvider;
    public final CompositeResponse sessionProvider;

    public SignalsEngineFactory(CompositeResponse provider, CompositeResponse provider2, CompositeResponse provider3) {
        this.executorProvider = provider;
        this.dependencyProvider = provider2;
        this.sessionProvider = provider3;
    }

    public static SignalsEngineFactory create(CompositeResponse provider, CompositeResponse provider2, CompositeResponse provider3, CompositeResponse provider4, CompositeResponse provider5) {
        // The first, fourth and fifth arguments become the executor, dependency and session
        // providers.
        return new SignalsEngineFactory(provider, provider4, provider5);
    }

    @Override
    public final SignalsEngine get() {
        // The executor provider's result must be a ScheduledExecutorService or the cast throws.
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        CloseableExecutorService executorService = ExecutorProvider.provide();
        CloseableExecutorService interfaceExecutorService = UiExecutorProvider.provide();
        // The dependency provider object itself must be a DependencyHolder, and its typed get
        // supplies the remote signals task.
        RemoteSignalsClientTask dimension = ((DependencyHolder) this.dependencyProvider).get();
        // The session provider is passed whole to the helper rather than resolved here.
        SessionHandle sessionHandle = SessionHelper.provide(this.sessionProvider);
        return new SignalsEngine(scheduledExecutorService, executorService, interfaceExecutorService, dimension, sessionHandle);
    }
}
