package unnamed;

import javax.inject.Provider;

/**
 * Provides {@link ExecutorClient} instances.
 */
public final class ExecutorClientProvider implements Provider {
  @Override
  public final Object get() {
    return createExecutorClient();
  }

  /**
   * The argument is unused; each get builds a new ExecutorClient.
   */
  public static ExecutorClientProvider create(CompositeResponse compositeResponse) {
    return new ExecutorClientProvider();
  }

  /**
   * Creates a new {@link ExecutorClient} backed by {@code ExecutorProvider.provideExecutorService()}.
   */
  public static final ExecutorClient createExecutorClient() {
    return new ExecutorClient(ExecutorProvider.provideExecutorService());
  }
}
