/*
 * Runnable that acts only when the target queue is active. It then records result -1 with
 * EmptyValue.EMPTY and drains the queue.
 */
package unnamed;

public final class PendingFlushTask implements Runnable {
    public final TaskQueue2 target;

    public PendingFlushTask(TaskQueue2 taskQueue2) {
        this.target = taskQueue2;
    }

    @Override
    public final void run() {
        if (this.target.isActive()) {
            this.target.setResult(-1, EmptyValue.EMPTY);
            this.target.drain();
        }
    }
}
