/*
 * Converts between coroutine dispatchers and Java executors, unwrapping an existing wrapper rather
 * than nesting a new one. asExecutor returns the executor held by an ExecutorDispatcher, or else
 * wraps the dispatcher in an ExecutorAdapter. from(Executor) does the reverse, returning an
 * adapter's dispatcher or else wrapping the executor in ExecutorDispatcherImpl.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DispatcherConversionsKt {
    public static void CloseableCoroutineDispatcher$annotations() {
    }

    public static final Executor asExecutor(CoroutineDispatcher coroutineDispatcher) {
        Executor executor;
        ExecutorDispatcher executorDispatcher = coroutineDispatcher instanceof ExecutorDispatcher ? (ExecutorDispatcher) coroutineDispatcher : null;
        // An ExecutorDispatcher whose executor is null also falls through to wrapping.
        if (executorDispatcher == null || (executor = executorDispatcher.getExecutor()) == null) {
            ExecutorAdapter executorAdapter = new ExecutorAdapter(coroutineDispatcher);
            return executorAdapter;
        }
        return executor;
    }

    /**
     * The ExecutorService overload always wraps and does no unwrapping check.
     */
    public static final ExecutorDispatcher from(ExecutorService executorService) {
        return new ExecutorDispatcherImpl(executorService);
    }

    public static final CoroutineDispatcher from(Executor executor) {
        CoroutineDispatcher coroutineDispatcher;
        ExecutorAdapter executorAdapter = executor instanceof ExecutorAdapter ? (ExecutorAdapter) executor : null;
        if (executorAdapter == null || (coroutineDispatcher = executorAdapter.dispatcher) == null) {
            ExecutorDispatcherImpl executorDispatcherImpl = new ExecutorDispatcherImpl(executor);
            return executorDispatcherImpl;
        }
        return coroutineDispatcher;
    }
}
