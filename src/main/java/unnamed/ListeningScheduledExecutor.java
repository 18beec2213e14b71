/*
 * Each scheduling call wraps the task, hands the wrapper to the inner executor, and returns a
 * ScheduledFutureAdapter pairing the wrapper with the inner future. The four
 * ScheduledExecutorService methods forward to the typed versions, so every request of a given kind
 * takes one path.
 */
package unnamed;

import com.google.android.gms.internal.ads.q1;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Scheduled executor that wraps the tasks and delegates the scheduling to the inner
 * {@link ScheduledExecutorService}.
 */
public final class ListeningScheduledExecutor extends ForwardingExecutor
        implements ScheduledExecutorDelegate {

  /**
   * The same executor is given to the forwarding superclass and kept here for scheduling.
   */
  public final ScheduledExecutorService executor;

  public ListeningScheduledExecutor(ScheduledExecutorService executor) {
    super(executor);
    this.executor = executor;
  }

  @Override
  public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
    return scheduleRunnable(command, delay, unit);
  }

  @Override
  public final ScheduledFuture schedule(
      Callable callable, long delay, TimeUnit unit) {
    return scheduleCallable(callable, delay, unit);
  }

  @Override
  public final ScheduledFuture scheduleAtFixedRate(
      Runnable command, long initialDelay, long period, TimeUnit unit) {
    return scheduleRunnableAtFixedRate(command, initialDelay, period, unit);
  }

  @Override
  public final ScheduledFuture scheduleWithFixedDelay(
      Runnable command, long initialDelay, long delay, TimeUnit unit) {
    return scheduleRunnableWithFixedDelay(command, initialDelay, delay, unit);
  }

  @Override
  public final ListenableScheduledFuture scheduleRunnable(Runnable command, long delay, TimeUnit unit) {
    // Executors.callable turns the Runnable into a Callable that returns null, so one-shot
    // runnables and callables share the q1 wrapper.
    q1 task = new q1(Executors.callable(command, null));
    ScheduledFuture<?> future = executor.schedule(task, delay, unit);
    // The adapter holds both the wrapper task and the future from the inner executor.
    return new ScheduledFutureAdapter(task, future);
  }

  @Override
  public final ListenableScheduledFuture scheduleCallable(
      Callable callable, long delay, TimeUnit unit) {
    q1 task = new q1(callable);
    ScheduledFuture<?> future = executor.schedule(task, delay, unit);
    return new ScheduledFutureAdapter(task, future);
  }

  @Override
  public final ListenableScheduledFuture scheduleRunnableAtFixedRate(
      Runnable command, long initialDelay, long period, TimeUnit unit) {
    // Repeating schedules wrap the command in RunnableTask rather than q1, because
    // scheduleAtFixedRate and scheduleWithFixedDelay take a Runnable, not a Callable.
    RunnableTask task = new RunnableTask(command);
    ScheduledFuture<?> future = executor.scheduleAtFixedRate(task, initialDelay, period, unit);
    return new ScheduledFutureAdapter(task, future);
  }

  @Override
  public final ListenableScheduledFuture scheduleRunnableWithFixedDelay(
      Runnable command, long initialDelay, long delay, TimeUnit unit) {
    RunnableTask task = new RunnableTask(command);
    ScheduledFuture<?> future = executor.scheduleWithFixedDelay(task, initialDelay, delay, unit);
    return new ScheduledFutureAdapter(task, future);
  }
}
