/*
 * Creates one executor when the class is loaded, and getExecutor returns that same instance, so
 * all callers share its threads.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

public abstract class GacExecutors {
    public static final ExecutorService executor;

    static {
        // Its threads are named from GAC_Executor.
        executor = ((DefaultPooledExecutorFactory) PooledExecutors.getInstance())
                .newExecutor(2, new NamedThreadFactory("GAC_Executor"), 2);
    }

    public static ExecutorService getExecutor() {
        return executor;
    }
}
