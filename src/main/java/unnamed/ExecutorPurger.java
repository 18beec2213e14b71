/*
 * Sweeps the shared executor registry. Executors that are shut down are removed, and live ones
 * have cancelled tasks purged from their queues.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorPurger implements Runnable {
    @Override // java.lang.Runnable
    public void run() {
        // Iterates over a copy of the keys so the removals below do not disturb the registry's own
        // key set.
        for (final ScheduledThreadPoolExecutor scheduledThreadPoolExecutor : new ArrayList<ScheduledThreadPoolExecutor>(((AbstractMap) ScheduledExecutorRegistry.executors).keySet())) {
            if (scheduledThreadPoolExecutor.isShutdown()) {
                ScheduledExecutorRegistry.executors.remove(scheduledThreadPoolExecutor);
            } else {
                scheduledThreadPoolExecutor.purge();
            }
        }
    }
}
