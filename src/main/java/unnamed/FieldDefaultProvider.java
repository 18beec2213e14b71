/*
 * Singleton ObjectProvider whose default value is the shared executor held in ExecutorHolder3.
 * That executor is passed through Checks.checkNotNull on every request before it is returned.
 */
package unnamed;

public final class FieldDefaultProvider
implements ObjectProvider {
    public static FieldDefaultProvider getInstance() {
        return FieldDefaultProviderHolder.INSTANCE;
    }

    @Override
    public final Object getDefaultValue() {
        CloseableExecutorService closeableExecutorService =ExecutorHolder3.executorService;
        Checks.checkNotNull(closeableExecutorService);
        return closeableExecutorService;
    }
}
