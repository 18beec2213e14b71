/*
 * Provider that, on each get, asks executorProvider for an Executor and passes it to the factory's
 * create, returning the result. Nothing is cached, so each get repeats both the lookup and the
 * create call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements ObjectProvider {

    public final ValueProvider factory;
    public final InstanceProvider executorProvider;

    public ExecutorBoundFactory(ValueProvider factory, InstanceProvider executorProvider) {
        this.factory = factory;
        this.executorProvider = executorProvider;
    }

    public static ExecutorBoundFactory create(ValueProvider factory, InstanceProvider executorProvider) {
        return new ExecutorBoundFactory(factory, executorProvider);
    }

    @Override
    public final Object get() {
        // The cast requires the provider to supply an Executor. Anything else throws
        // ClassCastException before create is reached.
        Executor executor = (Executor) this.executorProvider.get();
        return this.factory.create(executor);
    }
}
