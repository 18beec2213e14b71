/*
 * Provider that builds a new ContextualSource on each get from an ad provider and an executor,
 * both pulled from their own sources at call time.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBackedFactory implements ObjectProvider {
    public final CompositeResponse executorProvider;
    public final CompositeResponse adProviderSource;

    /**
     * The first argument supplies the ad provider and the second the executor; swapping them makes
     * the casts in get fail.
     */
    public ExecutorBackedFactory(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.adProviderSource = compositeResponse;
        this.executorProvider = compositeResponse2;
    }

    public static ExecutorBackedFactory create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new ExecutorBackedFactory(compositeResponse, compositeResponse2);
    }

    @Override
    public final Object get() {
        return new ContextualSource((AdProvider2) this.adProviderSource.get(), (Executor) this.executorProvider.get());
    }
}
