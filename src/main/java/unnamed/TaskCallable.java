/*
 * Adapts a Task3 to Callable: call runs the task and returns null, and may throw zzfmd.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfmd;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final Task3 task;

    public TaskCallable(Task3 task) {
        this.task = task;
    }

    @Override
    public final Object call() throws zzfmd {
        task.run();
        return null;
    }
}
