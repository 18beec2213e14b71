/*
 * Wraps a task so that its observer is notified after the task runs; the finally block makes
 * onComplete fire even when the task throws, and the exception still reaches the caller.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
    public final Runnable task;
    public final CompletionObserver completionListener;

    public CompletionRunnable(Runnable task, CompletionObserver completionListener) {
        this.task = task;
        this.completionListener = completionListener;
    }

    @Override
    public void run() {
        CompletionObserver listener = completionListener;
        try {
            task.run();
        } finally {
            listener.onComplete();
        }
    }
}
