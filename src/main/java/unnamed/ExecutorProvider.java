/*
 * Hands out the shared executor from ExecutorHolder3 and checks on every request that it is
 * non-null. The static method and get return the same instance.
 */
package unnamed;

public final class ExecutorProvider implements ObjectProvider {

  public static ExecutorProvider getInstance() {
    return ExecutorProviderHolder.INSTANCE;
  }

  public static CloseableExecutorService provideExecutorService() {
    CloseableExecutorService executor = ExecutorHolder3.executor;
    Checks.checkNotNull(executor);
    return executor;
  }

  @Override
  public final Object get() {
    return provideExecutorService();
  }
}
