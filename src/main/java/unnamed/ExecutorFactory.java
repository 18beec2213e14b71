/*
 * Creates executor services from pool sizes, optionally with a thread factory;
 * newExecutorWithFactory puts the thread factory between its two sizes.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newExecutor(int corePoolSize, int maximumPoolSize);

    ExecutorService newExecutorWithFactory(int corePoolSize, ThreadFactory threadFactory, int maximumPoolSize);

    ExecutorService newExecutorForFactory(ThreadFactory threadFactory, int poolSize);
}
