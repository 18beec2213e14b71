/*
 * Delivers completion to the observer's downstream, then disposes the observer's worker in a
 * finally block, so the worker is released even if onComplete throws.
 */
package unnamed;

public final class CompletionRunnable2 implements Runnable {
    public final DelayedObserver source;

    public CompletionRunnable2(DelayedObserver observer) {
        this.source = observer;
    }

    @Override
    public void run() {
        DelayedObserver observer = this.source;
        TaskScheduler.Worker worker = observer.worker;
        try {
            observer.downstream.onComplete();
        } finally {
            worker.dispose();
        }
    }
}
