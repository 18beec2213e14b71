/*
 * Thread factory that names each new thread with a fixed prefix and a number from a counter that
 * starts at 1, so threads are numbered #1, #2 and so on in creation order.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ScionThreadFactory implements ThreadFactory {
    public final AtomicInteger counter;

    public ScionThreadFactory(SettingsSnapshot settings) {
        this.counter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement keeps the numbers unique when threads are created concurrently.
        int threadNumber = this.counter.getAndIncrement();
        StringBuilder builder =
                new StringBuilder(String.valueOf(threadNumber).length() + "AdWorker(SCION_TASK_EXECUTOR) #".length());
        String name = StringFormat.appendIntString(threadNumber, "AdWorker(SCION_TASK_EXECUTOR) #", builder);
        return new Thread(runnable, name);
    }
}
