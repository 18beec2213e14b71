/*
 * Creates worker threads named from a fixed prefix and a counter that starts at 1, handing this
 * factory, the runnable and the name to PriorityThread2.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WebViewStartupThreadFactory
implements ThreadFactory {
    public final int priority;
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    public WebViewStartupThreadFactory(int n) {
        this.priority = n;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement keeps numbers unique across concurrent calls; the first three threads
        // get 1, 2 and 3.
        int n = this.threadCounter.getAndIncrement();
        // The capacity is the digit count plus 26, the length of the prefix, so the name fits
        // without the builder growing.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(n).length() + 26);
        String threadName = StringBuilderHelper.appendAndBuild(n, "AdWorker(WebViewStartup) #", stringBuilder);
        PriorityThread2 priorityThread2 = new PriorityThread2(this, runnable, threadName, runnable);
        return priorityThread2;
    }
}
