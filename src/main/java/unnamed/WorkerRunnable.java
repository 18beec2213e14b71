/*
 * Runnable adapter that runs the wrapped Task2's execute on whichever thread calls run.
 */
package unnamed;

public final class WorkerRunnable implements Runnable {
    public final Task2 delegate;

    public WorkerRunnable(Task2 task) {
        this.delegate = task;
    }

    @Override
    public final void run() {
        Thread.currentThread();
        this.delegate.execute();
    }
}
