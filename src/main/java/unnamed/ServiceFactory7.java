/*
 * Builds a new ServiceComponent on every get call from three other providers, read in context,
 * executor, config order. create is a static shortcut for the constructor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory7 implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse executorProvider;
    public final CompositeResponse factoryProvider;

    public ServiceFactory7(final CompositeResponse contextProvider, final CompositeResponse executorProvider, final CompositeResponse factoryProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static ServiceFactory7 create(final CompositeResponse compositeResponse, final CompositeResponse compositeResponse2, final CompositeResponse compositeResponse3) {
        return new ServiceFactory7(compositeResponse, compositeResponse2, compositeResponse3);
    }

    @Override
    public final Object get() {
        // Each call asks all three providers again and casts their results, so nothing is cached
        // here. A provider returning the wrong type throws ClassCastException.
        return new ServiceComponent((Context) this.contextProvider.get(), (Executor) this.executorProvider.get(), (ServiceConfig) this.factoryProvider.get());
    }
}
