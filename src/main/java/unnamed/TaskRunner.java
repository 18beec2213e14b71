/*
 * Runnable that, when run, executes the task its owner holds at that moment.
 */
package unnamed;

public final class TaskRunner implements Runnable {
    public final TaskOwner owner;

    public TaskRunner(TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.task.execute();
    }
}
