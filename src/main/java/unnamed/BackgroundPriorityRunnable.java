package unnamed;

/**
 * Wraps a task so it runs at default thread priority.
 */
public final class BackgroundPriorityRunnable implements Runnable {
    public final Runnable delegate;

    // The int argument is not used.
    public BackgroundPriorityRunnable(Runnable runnable, int i) {
        this.delegate = runnable;
    }

    // Resets the thread to the default priority before running the task.
    @Override
    public final void run() {
        // Priority 0 is THREAD_PRIORITY_DEFAULT. Setting it undoes any priority left on a pooled
        // thread by an earlier task.
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }
}
