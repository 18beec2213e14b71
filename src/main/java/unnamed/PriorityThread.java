/*
 * A Thread that lowers its own scheduling priority before running its Runnable.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public PriorityThread(Runnable runnable, String str) {
        super(runnable, str);
    }

    @Override
    public void run() {
        // Set inside run, so it changes the new thread's priority, not that of the thread that
        // created it.
        android.os.Process.setThreadPriority(10);
        super.run();
    }
}
