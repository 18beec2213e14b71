package unnamed;

import java.util.concurrent.Executor;

/**
 * An Executor that can also tell if it currently has unfinished tasks scheduled.
 */
public interface PendingTaskExecutor extends Executor {
   boolean hasPendingTasks();
}
