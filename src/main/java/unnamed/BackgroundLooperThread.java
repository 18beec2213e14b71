/*
 * Starts at the lowest Android thread priority (nice value 19), then blocks on its own monitor
 * until interrupted, at which point run returns and the thread ends.
 */
package unnamed;

public final class BackgroundLooperThread extends Thread {
    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            // Waits until the thread is interrupted.
            try {
                // wait() can return on a notify or spuriously, so the loop waits again; only an
                // interrupt exits.
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
            }
        }
    }

    public BackgroundLooperThread(ThreadGroup threadGroup, String name) {
        super(threadGroup, name);
    }
}
