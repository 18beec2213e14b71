/*
 * RxJava scheduler worker that runs tasks on one ScheduledExecutorService and keeps every pending
 * task in a composite container. Disposing the worker disposes that container, which cancels all
 * tracked tasks, and once disposed the worker refuses new work by returning an empty disposable.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorWorker extends Scheduler.Worker {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;
    public final CompositeDisposable tasks;

    public ExecutorWorker(ScheduledExecutorService executorService) {
        this.executor = executorService;
        this.tasks = new CompositeDisposable();
    }

    @Override // unnamed.Disposable
    public void dispose() {
        // Guard so the container is disposed once only, even if dispose is called again.
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.tasks.dispose();
    }

    @Override // unnamed.Disposable
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override // unnamed.Scheduler.Worker
    public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // A disposed worker accepts no tasks and hands back a disposable that does nothing.
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // Lets any installed RxJava plugin hook wrap the runnable before it is scheduled.
        Runnable runnableOnSchedule = RxJavaPlugins.onSchedule(runnable);
        // The scheduled runnable gets the container as its parent, so finishing or cancelling it
        // can remove it from the set.
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnableOnSchedule, this.tasks);
        this.tasks.add(scheduledRunnable);
        try {
            // A delay of zero or less is submitted for immediate run; a positive delay is
            // scheduled on the executor in the given unit.
            scheduledRunnable.setFuture(delay <= 0 ? this.executor.submit((Callable) scheduledRunnable) : this.executor.schedule((Callable) scheduledRunnable, delay, timeUnit));
            return scheduledRunnable;
        } catch (RejectedExecutionException e) {
            // A rejected task means the executor can take no more work, so the whole worker is
            // disposed and the error goes to the global RxJava error handler.
            dispose();
            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }
}
