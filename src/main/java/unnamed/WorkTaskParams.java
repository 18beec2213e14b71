/*
 * Supplies a main-thread executor and a serial task executor; the default methods build a
 * coroutine dispatcher from the serial executor and post runnables to it.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public interface WorkTaskParams {

    Executor getMainThreadExecutor();

    PendingTaskExecutor getSerialTaskExecutor();

    default CoroutineDispatcher getTaskCoroutineDispatcher() {
        return ExecutorsKt.from(getSerialTaskExecutor());
    }

    default void executeOnTaskThread(Runnable r) {
        getSerialTaskExecutor().execute(r);
    }
}
