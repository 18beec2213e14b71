/*
 * Supplies executors and one-off threads built directly on java.util.concurrent. None of its
 * methods read the ThreadPriority argument, and the one-off methods ignore their first string and
 * use the second as the thread name. Every returned executor is wrapped as unconfigurable, so
 * callers cannot cast it back to change pool size or other settings.
 */
package unnamed;

import com.google.firebase.messaging.threads.ThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools2 implements ThreadPoolProvider {
    public void executeOneOff(String str, String str2, ThreadPriority threadPriority, Runnable runnable) {
        // Starts a fresh thread per call, with no pooling and no handle to the result.
        new Thread(runnable, str2).start();
    }

    public ScheduledExecutorService newScheduledThreadPool(int i, ThreadFactory threadFactory, ThreadPriority threadPriority) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(i, threadFactory));
    }

    public ScheduledExecutorService newScheduledThreadPool(int i, ThreadPriority threadPriority) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(i));
    }

    public ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, ThreadPriority threadPriority) {
        return newThreadPool(1, threadFactory, threadPriority);
    }

    public ExecutorService newThreadPool(int i, ThreadFactory threadFactory, ThreadPriority threadPriority) {
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Core and maximum size are both i, and with an unbounded queue extra tasks wait instead
        // of adding threads, so at most i threads run.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, i, 60, timeUnit, linkedBlockingQueue, threadFactory);
        // Lets even core threads exit after 60 idle seconds, so an idle pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    public Future<?> submitOneOff(String str, String str2, ThreadPriority threadPriority, Runnable runnable) {
        // Wrapping in a FutureTask with a null result lets callers wait on or cancel the run;
        // get() yields null on success.
        FutureTask<Object> futureTask = new FutureTask<>(runnable, null);
        new Thread(futureTask, str2).start();
        return futureTask;
    }

    public ExecutorService newSingleThreadExecutor(ThreadPriority threadPriority) {
        return newThreadPool(1, threadPriority);
    }

    public ExecutorService newThreadPool(ThreadFactory threadFactory, ThreadPriority threadPriority) {
        return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(threadFactory));
    }

    public ExecutorService newThreadPool(int i, ThreadPriority threadPriority) {
        return newThreadPool(i, Executors.defaultThreadFactory(), threadPriority);
    }

    public ExecutorService newThreadPool(ThreadPriority threadPriority) {
        return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());
    }
}
