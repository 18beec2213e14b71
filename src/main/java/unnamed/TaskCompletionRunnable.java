/*
 * Hands a finished task to the owner's listener, checking and calling it while holding owner.lock.
 * Code that changes the listener under that lock cannot slip between the check and the call, and
 * with no listener nothing happens.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskCompletionRunnable implements Runnable {

	public final Task task;
    public final TaskCallbackHandler owner;

    public TaskCompletionRunnable(TaskCallbackHandler owner, Task task) {
    	this.task = task;
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onComplete(this.task);
            }
        }
    }
}
