/*
 * Runnable that hands the task's exception to the owner's failure listener. It reads the listener
 * while holding the owner's lock, so the read is serialized with other code that locks on it; with
 * no listener set, it does nothing.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class FailureDispatcher implements Runnable {
    public final Task task;
    public final TaskOwner owner;

    public FailureDispatcher(TaskOwner owner, Task task) {
        this.task = task;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskOwner taskOwner = this.owner;
        synchronized (taskOwner.lock) {
            FailureListener listener = taskOwner.listener;
            if (listener != null) {
                listener.onFailure(Checks.checkNotNull(this.task.getException()));
            }
        }
    }
}
