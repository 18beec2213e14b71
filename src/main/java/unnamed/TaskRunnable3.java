/*
 * Wraps a Task as a Runnable so that run calls task.execute.
 */
package unnamed;

public final class TaskRunnable3 implements Runnable {
    public final Task task;

    public TaskRunnable3(Task task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.execute();
    }
}
