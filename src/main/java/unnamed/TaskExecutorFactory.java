/*
 * Dependency factory that builds a critical section holder from four providers. Each get call
 * fetches an executor, key manager, scheduler and critical section runner and casts each to its
 * type. The static create wraps providers into a factory, while newInstance builds a holder
 * directly from values that are already resolved.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutorFactory implements Factory {
  public final ContextHolder2 executorProvider;
  public final ContextHolder2 keyManagerProvider;
  public final ContextHolder2 schedulerProvider;
  public final ContextHolder2 criticalSectionRunnerProvider;

  public TaskExecutorFactory(
      ContextHolder2 executorProvider,
      ContextHolder2 keyManagerProvider,
      ContextHolder2 schedulerProvider,
      ContextHolder2 criticalSectionRunnerProvider) {
    this.executorProvider = executorProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.criticalSectionRunnerProvider = criticalSectionRunnerProvider;
  }

  @Override
  public CriticalSectionHolder get() {
    // Every call asks all four providers again, so providers returning fresh objects give each
    // holder its own. A provider yielding the wrong type fails here with a ClassCastException.
    return newInstance((Executor) executorProvider.get(), (KeyManager) keyManagerProvider.get(), (Scheduler) schedulerProvider.get(), (CriticalSectionRunner) criticalSectionRunnerProvider.get());
  }

  public static TaskExecutorFactory create(
      ContextHolder2 executorProvider,
      ContextHolder2 keyManagerProvider,
      ContextHolder2 schedulerProvider,
      ContextHolder2 criticalSectionRunnerProvider)
 {
    return new TaskExecutorFactory(executorProvider, keyManagerProvider, schedulerProvider,criticalSectionRunnerProvider);
  }

  public static CriticalSectionHolder newInstance( Executor executor, KeyManager keyManager, Scheduler scheduler, CriticalSectionRunner criticalSectionRunner)
 {
    return new CriticalSectionHolder( executor,keyManager,scheduler,criticalSectionRunner);
  }
}
