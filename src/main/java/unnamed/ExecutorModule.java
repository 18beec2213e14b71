/*
 * Provider that hands out the shared ExecutorService kept in ExecutorHolder3. The create method
 * returns one holder instance, and the executor is checked for null before it is returned.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorModule implements ObjectProvider {
    public static ExecutorModule create() {
        return ExecutorModuleInstanceHolder.INSTANCE;
    }

    public static ExecutorService provideExecutor() {
        ExecutorService executor = ExecutorHolder3.executor;
        Checks.checkNotNull(executor);
        return executor;
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        return provideExecutor();
    }
}
