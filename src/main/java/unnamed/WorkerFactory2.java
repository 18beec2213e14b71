/*
 * Provider that builds a new SignalCollector4 on every get, from the current values of its three
 * providers cast to SignalContext, ExecutorService and ActionTracer in that order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class WorkerFactory2 implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse executorProvider;
    public final CompositeResponse configProvider;

    public WorkerFactory2(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3) {
        this.contextProvider = compositeResponse;
        this.executorProvider = compositeResponse2;
        this.configProvider = compositeResponse3;
    }

    /**
     * Same as the constructor; the argument order must match the field order, since get casts the
     * values by position.
     */
    public static WorkerFactory2 create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3) {
        return new WorkerFactory2(compositeResponse, compositeResponse2, compositeResponse3);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        return new SignalCollector4((SignalContext) this.contextProvider.get(), (ExecutorService) this.executorProvider.get(), (ActionTracer) this.configProvider.get());
    }
}
