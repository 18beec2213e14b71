/*
 * Provider for the shared executor held in ExecutorHolder3; both get and the static method return
 * that same instance, and NullChecks.checkNotNull fails if it has not been set.
 */
package unnamed;

public final class ExecutorSupplier implements ObjectProvider {
    public static CloseableExecutorService provideExecutorService() {
        CloseableExecutorService executorService = ExecutorHolder3.executorService;
        NullChecks.checkNotNull(executorService);
        return executorService;
    }

    @Override
    public final Object get() {
        return provideExecutorService();
    }

    public static ExecutorSupplier getInstance() {
        return ServiceHolder.SERVICE;
    }
}
