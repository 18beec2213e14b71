/*
 * A Runnable that, when run, fails the held task source with a TimeoutException.
 */
package unnamed;

import java.util.concurrent.TimeoutException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TimeoutRunnable implements Runnable {
    public final TaskCompletionSource future;

    public TimeoutRunnable(TaskCompletionSource resultCallback7) {
        this.future = resultCallback7;
    }

    @Override
    public final void run() {
        // trySetException does nothing if the task has already completed, so a late timeout does
        // not override a real result.
        future.trySetException(new TimeoutException());
    }
}
