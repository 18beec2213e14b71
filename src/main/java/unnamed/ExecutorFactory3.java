/*
 * Declares four factory methods that return ExecutorService instances; two of them also take a
 * ThreadFactory alongside their pool-size arguments.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory3 {
    ExecutorService newCachedExecutor(int corePoolSize);
    ExecutorService newCachedExecutorWithFactory(ThreadFactory handler, int maximumPoolSize);
    ExecutorService newFixedExecutor(int nThreads);
    ExecutorService newFixedExecutorWithFactory(int corePoolSize, ThreadFactory handler, int maximumPoolSize);

}
