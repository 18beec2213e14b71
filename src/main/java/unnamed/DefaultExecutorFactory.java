/*
 * Builds executor services for the ExecutorServiceFactory contract, each wrapped by
 * Executors.unconfigurableExecutorService so callers cannot cast it back and retune the pool. The
 * serial and single-thread variants both delegate to newFixedExecutor with a pool size of one, so
 * they share its idle timeout and unbounded queue.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DefaultExecutorFactory implements ExecutorServiceFactory {
    @Override
    public final ExecutorService newCachedExecutor(int threadCount) {
        // Threads come from a new DefaultThreadFactory as tasks arrive; the JDK cached pool reuses
        // idle threads and drops them after sixty seconds without work.
        return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(new DefaultThreadFactory()));
    }

    @Override
    public final ExecutorService newFixedExecutor(int poolSize, ThreadFactory threadFactory, int flags) {
        // Core and maximum size are both poolSize and the queue is unbounded, so at most poolSize
        // threads run and extra tasks wait instead of being rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(poolSize, poolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        // Lets even core threads die after the 60 second idle time, so an unused pool holds no
        // threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    @Override
    public final ExecutorService newSerialExecutor(int threadCount) {
        return newFixedExecutor(1, new DefaultThreadFactory(), 2);
    }

    @Override
    public final ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int flags) {
        return newFixedExecutor(1, threadFactory, 1);
    }
}
