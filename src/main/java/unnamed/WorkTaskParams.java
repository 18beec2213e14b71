package unnamed;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;

public interface WorkTaskParams {

    Executor getMainThreadExecutor();

    PendingTaskExecutor getSerialTaskExecutor();

    default CoroutineDispatcher getTaskCoroutineDispatcher() {
        // Backed by the same serial executor that executeOnTaskThread uses.
        return DispatcherConversionsKt.from(getSerialTaskExecutor());
    }

    default void executeOnTaskThread(Runnable r) {
        getSerialTaskExecutor().execute(r);
    }
}
