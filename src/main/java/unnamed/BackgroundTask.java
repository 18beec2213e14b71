/*
 * Runs onRun after lowering the calling thread's priority to 10.
 */
package unnamed;

public abstract class BackgroundTask implements Runnable {
    @Override
    public final void run() {
        android.os.Process.setThreadPriority(10);
        onRun();
    }

    public abstract void onRun();
}
