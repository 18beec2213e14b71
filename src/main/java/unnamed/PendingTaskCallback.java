/*
 * Completion callback for a TaskQueue's running job. Both outcomes clear runningJob while holding
 * the queue's lock. On success the ticket also goes back to the front of buffer, and the loop
 * resumes when status is 1.
 */
package unnamed;

public final class PendingTaskCallback implements ResultCallback3 {
    public final RequestSpec ticket;
    public final TaskQueue queue;

    public PendingTaskCallback(TaskQueue taskQueue, RequestSpec requestSpec) {
        this.ticket = requestSpec;
        this.queue = taskQueue;
    }

    @Override // unnamed.ResultCallback3
    public final void onFailure(Throwable th) {
        TaskQueue taskQueue = this.queue;
        synchronized (taskQueue) {
            taskQueue.runningJob = null;
        }
    }

    @Override // unnamed.ResultCallback3
    public final void onSuccess(Object obj) {
        TaskQueue taskQueue = this.queue;
        synchronized (taskQueue) {
            taskQueue.runningJob = null;
            taskQueue.buffer.addFirst(this.ticket);
            if (taskQueue.status == 1) {
                taskQueue.loop();
            }
        }
    }
}
