/*
 * Runs scheduled tasks on the calling thread, one at a time in queue order: the first caller to
 * enqueue drains the queue, and tasks scheduled meanwhile, even from inside a running task, are
 * only queued for that drain to run.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineWorker extends ResourceDescriptor.Worker {
    public volatile boolean cancelled;
    public final PriorityBlockingQueue queue = new PriorityBlockingQueue();
    /**
     * Counts enqueues the drain loop has not yet accounted for; only the caller that moves it up
     * from 0 runs tasks.
     */
    public final AtomicInteger wip = new AtomicInteger();
    /**
     * Gives each task an increasing number, stored alongside its time.
     */
    public final AtomicInteger sequence = new AtomicInteger();

    @Override
    public final Disposable schedule(final Runnable runnable) {
        return this.enqueue(runnable, this.now(TimeUnit.MILLISECONDS));
    }

    public final Disposable enqueue(Runnable runnable, long j) {
        if (this.cancelled) {
            return EmptyDisposable.INSTANCE;
        }
        TimedRunnable task = new TimedRunnable(runnable, j, this.sequence.incrementAndGet());
        this.queue.add(task);
        // Example: task A schedules B while running, so wip goes from 1 to 2 and B's call only
        // queues. The drainer then runs B, hits an empty poll and subtracts 1, leaving 1, polls
        // empty again, subtracts 1 to reach 0 and exits.
        if (this.wip.getAndIncrement() == 0) {
            int i = 1;
            do {
                // If disposal is seen mid-drain, every queued task is dropped.
                if (this.cancelled) {
                    this.queue.clear();
                    return EmptyDisposable.INSTANCE;
                }
                TimedRunnable next = (TimedRunnable) this.queue.poll();
                if (next == null) {
                    i = this.wip.addAndGet(-i);
                    if (i == 0) {
                        return EmptyDisposable.INSTANCE;
                    }
                } else if (!next.disposed) {
                    next.runnable.run();
                }
            } while (i != 0);
        }
        return io.reactivex.disposables.Disposables.fromRunnable(new CancelTask(this, task));
    }

    @Override
    public final void dispose() {
        this.cancelled = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }

    @Override
    public final Disposable schedule(final Runnable runnable, final long j, final TimeUnit timeUnit) {
        // The due time is the current time plus the delay in milliseconds, so a 2-second delay at
        // 1000 ms gives 3000.
        long j2 = timeUnit.toMillis(j) + this.now(TimeUnit.MILLISECONDS);
        return this.enqueue(new DelayedRunnable2(runnable, this, j2), j2);
    }
}
