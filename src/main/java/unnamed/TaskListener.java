/*
 * Callback that receives a Play services Task once it has completed.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskListener {
    void onComplete(Task task);
}
