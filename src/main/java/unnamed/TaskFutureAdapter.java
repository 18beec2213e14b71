/*
 * Wraps a Task in a ResultFuture2 that is returned at once and completed by a listener when the
 * task finishes.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public abstract class TaskFutureAdapter {

    public static ResultFuture fromTask(Task task, FutureOptions options) {
        ResultFuture2 future = new ResultFuture2();
        future.task = task;
        task.addOnCompleteListener(com.google.android.gms.internal.ads.o1.zza(), new TaskCompletionListener2(future));
        return future;
    }
}
