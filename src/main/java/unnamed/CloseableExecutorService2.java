/*
 * Gives an executor base whose submit methods return ResultFuture and whose close shuts the
 * executor down and waits. AbstractExecutorService builds each task through the two newTaskFor
 * overrides, so every submit variant ends up in the same h0 wrapper. The submit overrides only
 * narrow the returned type by casting. close is final and skips the common ForkJoin pool.
 */
package unnamed;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class CloseableExecutorService2 extends AbstractExecutorService implements ListeningExecutor, AutoCloseable {

  // Callable tasks are wrapped directly; Runnable tasks reach the same wrapper through the
  // overload below.
  @Override
  public final RunnableFuture newTaskFor(Callable runnable) {
    return new com.google.common.util.concurrent.h0(runnable);
  }

  @Override
  public <T extends Object> ResultFuture submit(Runnable task, T result) {
    // The cast holds only while newTaskFor yields a ResultFuture; anything else would throw
    // ClassCastException here.
    return (ResultFuture) super.submit(task, result);
  }

  @Override
  public <T extends Object> ResultFuture submit(Callable<T> task) {
    return (ResultFuture) super.submit(task);
  }


  @Override
  public final RunnableFuture newTaskFor(Runnable runnable, Object defaultError) {
    // Executors.callable turns the runnable into a callable that returns the given value, so one
    // wrapper type serves both forms.
    return new com.google.common.util.concurrent.h0(Executors.callable(runnable, defaultError));
  }

  @Override
  public final void close() {
    // The shared common pool is left running; close returns at once for it.
    if (this == ForkJoinPool.commonPool()) {
      return;
    }
    boolean terminated = isTerminated();
    if (!terminated) {
      shutdown();
      // The first interrupt forces shutdownNow; the interrupt flag is restored once terminated.
      boolean interrupted = false;
      while (!terminated) {
        try {
          // Each wait is capped at one day and the loop repeats until termination is reported.
          terminated = awaitTermination(1L, TimeUnit.DAYS);
        } catch (InterruptedException e) {
          if (!interrupted) {
            shutdownNow();
            interrupted = true;
          }
        }
      }
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public ResultFuture submit(Runnable task) {
    return (ResultFuture) super.submit(task);
  }
}
