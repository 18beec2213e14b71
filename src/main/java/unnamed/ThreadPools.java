/*
 * Builds two shared executors when the class loads, each using an AdWorkerThreadFactory with its
 * own name.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPools {
    public static final ThreadPoolExecutor defaultExecutor;
    public static final ExecutorService singleExecutor;

    static {
        // A SynchronousQueue holds no tasks, so each submission goes to an idle thread or a new
        // one. Two core threads stay alive, and extra threads end after 10 idle seconds.
        defaultExecutor = new ThreadPoolExecutor(
                2,
                Integer.MAX_VALUE,
                10L,
                TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new AdWorkerThreadFactory("ClientDefault")
        );
        // Runs its tasks one at a time on a single thread, in submission order.
        singleExecutor = Executors.newSingleThreadExecutor(
                new AdWorkerThreadFactory("ClientSingle")
        );
    }
}
