/*
 * Runs a Task continuation that itself returns a Task, then chains that inner task's outcome onto
 * the continuation's result task. An exception from the continuation fails the result directly,
 * and a null inner task fails it through onFailure. Otherwise the continuation listens for
 * success, failure and cancellation on the shared listener executor.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

public final class ContinuationRunnable implements Runnable {
    public final Task task;
    public final TaskContinuation2 continuation;

    public ContinuationRunnable(TaskContinuation2 continuation, Task task) {
        this.task = task;
        this.continuation = continuation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskContinuation2 continuation = this.continuation;
        ljs source = continuation.resultTask;
        Task then;
        try {
            then = (Task) continuation.continuation.then(this.task);
        } catch (RuntimeExecutionException e) {
            // An Exception cause is unwrapped so the result fails with the real error; any other
            // cause leaves the wrapper itself as the failure.
            if (e.getCause() instanceof Exception) {
                source.zzc((Exception) e.getCause());
            } else {
                source.zzc(e);
            }
            return;
        } catch (Exception e2) {
            source.zzc(e2);
            return;
        }
        if (then == null) {
            continuation.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        ListenerExecutor executor = ListenerExecutors.executor;
        then.addOnSuccessListener(executor, continuation);
        then.addOnFailureListener(executor, continuation);
        then.addOnCanceledListener(executor, continuation);
    }
}
