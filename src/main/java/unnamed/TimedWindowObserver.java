/*
 * Splits an upstream stream into consecutive windows of fixed duration. Each window is a subject
 * emitted downstream, and a periodic scheduler task closes the current window and opens the next.
 * Items and timer ticks share one queue and are handled by a single drain loop, and the base
 * class's enter and leave calls gate entry to that loop. The timer task is held in a sequential
 * disposable and is disposed when the stream terminates.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.queue.MpscLinkedQueue;
import io.reactivex.internal.util.NotificationLite;

import java.util.concurrent.TimeUnit;

public final class TimedWindowObserver extends QueueDrainingObserver implements Disposable, Runnable {

    public static final Object SENTINEL = new Object();
    public final long period;
    public final TimeUnit unit;
    public final ResourceDescriptor scheduler;
    public final int bufferSize;
    public final SequentialDisposable timerDisposable;
    public Disposable upstream;
    public io.reactivex.subjects.WindowSubject window;
    public volatile boolean stopped;

    public TimedWindowObserver(DownstreamObserver actual, long timespan, TimeUnit unit, ResourceDescriptor scheduler, int bufferSize) {
        super(actual, new MpscLinkedQueue());
        this.timerDisposable = new SequentialDisposable();
        this.period = timespan;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            // The first window is created and emitted before the timer starts, so items that
            // arrive early already have a window to go to.
            this.window = io.reactivex.subjects.WindowSubject.create(this.bufferSize);

            this.downstream.onSubscribe(this);

            this.downstream.onNext(this.window);

            // Scheduling is skipped if downstream disposed during onSubscribe or onNext.
            if (!cancelled) {

                // The initial delay and the period are both the timespan. With 1 second, windows
                // roll over at 1s, 2s, 3s and so on.
                Disposable task = scheduler.schedulePeriodicallyDirect(this, period, period, unit);

                timerDisposable.replace(task);
            }
        }
    }

    @Override
    public void onNext(Object t) {
        if (stopped) {
            return;
        }
        // When fastEnter grants the drain, the item goes straight to the current window. A nonzero
        // leave(-1) means other work arrived in the meantime, so the loop runs.
        if (fastEnter()) {
            window.onNext(t);
            if (leave(-1) == 0) {
                return;
            }
        } else {
            // Otherwise the item is queued as a notification, and it is drained here only if enter
            // grants the drain.
            queue.offer(NotificationLite.next(t));
            if (!enter()) {
                return;
            }
        }
        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        // The error and done are set before draining so that the loop closes the current window
        // with this error; downstream is then notified directly.
        this.error = t;
        done = true;
        if (enter()) {
            drainLoop();
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        done = true;
        if (enter()) {
            drainLoop();
        }

        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // Disposing only sets the flag. The next timer tick then marks stopped, and when that tick
        // is drained upstream is disposed instead of a new window being opened.
        cancelled = true;
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    @Override
    public void run() {
        if (cancelled) {
            stopped = true;
        }
        // Each tick enqueues the sentinel, which the loop turns into a window boundary.
        queue.offer(SENTINEL);
        if (enter()) {
            drainLoop();
        }
    }

    public final void drainLoop() {
        final Object sentinel = SENTINEL;
        final MpscLinkedQueue queue = (MpscLinkedQueue) this.queue;
        final Observer actual = this.downstream;
        io.reactivex.subjects.WindowSubject window = this.window;
        int missed = 1;

        for (; ; ) {

            boolean term = stopped;
            boolean d = this.done;
            Object o = queue.poll();

            // Terminal case: done with an empty queue, or a sentinel after done. The current
            // window is completed or errored, anything still queued is dropped, and the timer is
            // stopped.
            if (d && (o == null || o == sentinel)) {
                this.window = null;
                queue.clear();

                Throwable error = this.error;

                if (error != null) {
                    window.onError(error);
                } else {
                    window.onComplete();
                }

                timerDisposable.dispose();
                return;
            }

            if (o == null) {
                // With the queue empty, the missed count is given back. A nonzero result means
                // more work arrived, so the loop runs again.
                missed = leave(-missed);
                if (missed == 0) {
                    return;
                }
            } else {
                // At a boundary the current window is closed, and then either upstream is stopped
                // or a fresh window is emitted.
                if (o == sentinel) {
                    window.onComplete();

                    if (term) {
                        upstream.dispose();
                    } else {
                        window = io.reactivex.subjects.WindowSubject.create(bufferSize);
                        this.window = window;
                        actual.onNext(window);
                    }
                } else {
                    // Regular items are unwrapped from their notification and sent to the current
                    // window.
                    window.onNext(NotificationLite.getValue(o));
                }
            }
        }
    }
}
