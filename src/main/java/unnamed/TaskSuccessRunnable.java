/*
 * Delivers a task's result to the listener's success callback, reading and calling that callback
 * while holding the listener's lock.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskSuccessRunnable implements Runnable {
    public final Task task;
    public final TaskCompletionListener completionListener;

    public TaskSuccessRunnable(TaskCompletionListener taskCompletionListener, Task task) {
        this.task = task;
        this.completionListener = taskCompletionListener;
    }

    @Override
    public final void run() {
        TaskCompletionListener taskCompletionListener = this.completionListener;
        // Holding the lock means the callback can't be swapped between the null check and the
        // call.
        synchronized (taskCompletionListener.lock) {
            SuccessCallback2 successCallback2 = taskCompletionListener.successCallback;
            if (successCallback2 != null) {
                // Task.getResult throws if the task did not complete successfully, so this
                // runnable suits only successful tasks.
                successCallback2.onSuccess(this.task.getResult());
            }
        }
    }
}
