/*
 * Future that runs a task: a throw is stored with setException, then rethrown through
 * Throwables.propagate.
 */
package unnamed;

public final class TaskFuture extends AbstractTaskFuture implements Runnable {

    public final Runnable task;

    public TaskFuture(Runnable runnable) {
        this.task = Preconditions4.checkNotNull(runnable);
    }

    @Override
    public final String pendingToString() {
        String strValueOf = String.valueOf(this.task);
        // The length hint adds 7 for "task=[" and "]", so a task printing as x gives "task=[x]".
        return ParcelAndStringHelpers.concatStrings3(strValueOf.length() + 7, "task=[", strValueOf, "]");
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            setException(th);
            throw Throwables.propagate(th);
        }
    }
}
