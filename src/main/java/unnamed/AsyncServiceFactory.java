/*
 * Builds a fresh AsyncService on every get() call. It combines a ResultFuture taken from one
 * provider, a ScheduledExecutorService taken from another, and the value from
 * ExecutorProvider.provideUiq().
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class AsyncServiceFactory implements ObjectProvider {
    public final CompositeResponse clientProvider;
    public final CompositeResponse executorProvider;

    public AsyncServiceFactory(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.clientProvider = compositeResponse;
        this.executorProvider = compositeResponse2;
    }

    public static AsyncServiceFactory create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3) {
        return new AsyncServiceFactory(compositeResponse, compositeResponse3);
    }

    @Override
    public final Object get() {
        // The provider results are cast without checks, so a provider that yields another type
        // fails here with ClassCastException, not when the factory is built.
        return new AsyncService((ResultFuture) this.clientProvider.get(), ExecutorProvider.provideUiq(), (ScheduledExecutorService) this.executorProvider.get());
    }
}
