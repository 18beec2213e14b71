/*
 * Retry task that, each time it runs, wraps itself in a FutureSupplierCallable and submits it to
 * the given executor. The callable reads this object's state, so the items list must be set before
 * execute is called.
 */
package unnamed;

import java.util.List;

public final class FutureSupplier implements RetryTask {
    public final CloseableExecutorService taskRunner;
    public final List items;

    public FutureSupplier(TaskContext taskContext, CloseableExecutorService closeableExecutorService, List list) {
        this.taskRunner = closeableExecutorService;
        this.items = list;
    }

    @Override // unnamed.RetryTask
    public final ResultFuture execute() {
        FutureSupplierCallable callable = new FutureSupplierCallable(this);
        // Returns the executor's future for the callable; each call submits a new task.
        return this.taskRunner.submitCallable(callable);
    }

    @Override // unnamed.RetryTask
    public final int getType() {
        // The fixed type code identifies this task kind to callers of RetryTask.
        return 48;
    }
}
