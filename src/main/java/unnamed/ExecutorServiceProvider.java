/*
 * Provider that builds a new ContextualSource on every get. It reads the current value of the
 * first provider as an AdProvider2 and of the second as the Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorServiceProvider implements ObjectProvider {
    public final CompositeResponse first;
    public final CompositeResponse second;

    public ExecutorServiceProvider(CompositeResponse f, CompositeResponse s) {
        this.first = f;
        this.second = s;
    }

    public static ExecutorServiceProvider of(CompositeResponse dep1, CompositeResponse secondExecutor) {
        return new ExecutorServiceProvider(dep1, secondExecutor);
    }

    @Override
    public final Object get() {
        return new ContextualSource((AdProvider2)first.get(), (Executor)second.get());
    }
}
