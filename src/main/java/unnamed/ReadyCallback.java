/*
 * Sets the shared TaskQueue's state to 1 and drains it, holding the queue's lock across both
 * steps.
 */
package unnamed;

public final class ReadyCallback implements ActionListener {
    public final TaskQueue taskQueue;

    public ReadyCallback(TaskQueue taskQueue) {
        this.taskQueue = taskQueue;
    }

    @Override
    public final void execute() {
        TaskQueue taskQueue = this.taskQueue;
        synchronized (taskQueue) {
            taskQueue.state = 1;
            taskQueue.drainQueue();
        }
    }
}
