/*
 * Thread that first sets its own OS priority from the factory and then runs the task.
 */
package unnamed;

import android.os.Process;

public final class PriorityThread2 extends Thread {
    public final Runnable task;
    public final WebViewStartupThreadFactory factory;

    public PriorityThread2(WebViewStartupThreadFactory webViewStartupThreadFactory, Runnable runnable, String str, Runnable runnable2) {
        // The runnable given to super is never run, because run() is overridden and calls only
        // task.
        super(runnable, str);
        this.task = runnable2;
        this.factory = webViewStartupThreadFactory;
    }

    @Override
    public final void run() {
        // This is called inside run(), so the one-argument form applies the priority to this new
        // thread, not to the thread that created it.
        Process.setThreadPriority(this.factory.priority);
        this.task.run();
    }
}
