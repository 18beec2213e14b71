/*
 * Static helpers that supply execution pieces. One unwraps a TaskDispatcher from a context and
 * adapts it to an Executor. One builds a bounded fixed thread pool, and one returns a new
 * DefaultWorkTracer.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ExecutorFactory2 {
    public static final int DEFAULT_CONTENT_URI_TRIGGERS_WORKERS_LIMIT = 8;

    public static final Executor _access$asExecutor(ExecutionContext context) {
        // A null context, a missing interceptor, or an interceptor that is not a TaskDispatcher
        // each end in a null return.
        ContextInterceptor interceptor = context != null ? (ContextInterceptor) context.get(ContextInterceptor.Key) : null;
        TaskDispatcher dispatcher = interceptor instanceof TaskDispatcher ? (TaskDispatcher) interceptor : null;
        if (dispatcher != null) {
            return DispatcherExecutors.asExecutor(dispatcher);
        }
        return null;
    }

    public static final Executor _access$createDefaultExecutor(boolean isTaskExecutor) {
        // The flag is passed on to the thread factory. For the pool size, 8 processors give max(2,
        // min(7, 4)) = 4, and 2 processors give max(2, min(1, 4)) = 2.
        WorkerThreadFactory threadFactory = new WorkerThreadFactory(isTaskExecutor);
        // between 2 and 4 threads, one fewer than the available processors
        ExecutorService service = Executors.newFixedThreadPool(Math.max(2,
                Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactory);
        return service;
    }

    public static final WorkTracer _access$createDefaultTracer() {
        return new DefaultWorkTracer();
    }
}
