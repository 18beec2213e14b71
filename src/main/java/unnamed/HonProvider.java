/*
 * Provider that builds a new ContextualSource on every get, taking its two dependencies from the
 * two providers given at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class HonProvider implements ObjectProvider {
    public final CompositeResponse nknProvider;
    public final CompositeResponse executorProvider;

    public HonProvider(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.nknProvider = compositeResponse;
        this.executorProvider = compositeResponse2;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static HonProvider create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new HonProvider(compositeResponse, compositeResponse2);
    }

    @Override
    public final Object get() {
        // The casts fail at run time if either provider returns some other type.
        return new ContextualSource((AdProvider2) this.nknProvider.get(), (Executor) this.executorProvider.get());
    }
}
