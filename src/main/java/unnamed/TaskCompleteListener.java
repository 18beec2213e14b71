/*
 * Listener for a Task that either is cancelled or yields a result.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener {
    void onTaskCancelled();

    void onTaskResult(Task task);
}
