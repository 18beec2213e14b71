/*
 * Factory for an executor backed by a new single-thread executor wrapped in WrappingExecutor. Each
 * get or executor call creates a new thread pool, while create returns the instance held by
 * ExecutorProviderHolder.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements Factory {
   public static SingleThreadExecutorProvider create() {
      return ExecutorProviderHolder.INSTANCE;
   }

   public static Executor executor() {
      return (Executor)ProvisionChecks.checkNotNullFromProvides(new WrappingExecutor(Executors.newSingleThreadExecutor()));
   }

   @Override
   public Executor get() {
      return executor();
   }
}
