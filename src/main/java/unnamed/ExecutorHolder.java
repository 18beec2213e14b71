/*
 * Creates one shared executor when the class loads and hands out that same instance on every call.
 * The singleton factory must be a ThreadPoolExecutorFactory, because the cast fails otherwise. It
 * builds the executor from a thread factory named GAC_Transform and the value 1.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public abstract class ExecutorHolder {
    public static final ExecutorService executor;

    static {
        ExecutorFactory factory = SingletonHolder.getInstance();
        NamedThreadFactory3 threadFactory = new NamedThreadFactory3("GAC_Transform");
        executor = ((ThreadPoolExecutorFactory) factory).createExecutor(threadFactory, 1);
    }

    public static ExecutorService getExecutor() {
        return executor;
    }
}
