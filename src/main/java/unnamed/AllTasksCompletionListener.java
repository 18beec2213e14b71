/*
 * Counts the outcomes of a fixed number of tasks and settles one TaskCompletionSource once every
 * task has reported. Each callback updates its counter under the shared lock and then calls
 * checkCompletion, so the counts and the final decision are read together. Failure outranks
 * cancellation: if any task failed, the source gets an ExecutionException wrapping the recorded
 * exception. Otherwise zze is called if any task was cancelled, else zza with null.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class AllTasksCompletionListener implements TaskCompletionListener3 {
    public final int taskCount;
    public final TaskCompletionSource completionSource;
    public final Object lock = new Object();
    public int successCount;
    public int failureCount;
    public int cancelledCount;
    public Exception exception;
    public boolean cancelled;

    public AllTasksCompletionListener(int i, TaskCompletionSource taskCompletionSource) {
        this.taskCount = i;
        this.completionSource = taskCompletionSource;
    }

    /**
     * Runs only under lock and acts only when the finished count equals taskCount. Example: with
     * taskCount 3, two successes and one failure give 2 + 0 + 1 = 3, and the message is built from
     * 1 and 3.
     */
    public final void checkCompletion() {
        int finishedCount = this.successCount + this.failureCount + this.cancelledCount;
        int i = this.taskCount;
        if (finishedCount == i) {
            Exception exception = this.exception;
            if (exception != null) {
                TaskCompletionSource taskCompletionSource = this.completionSource;
                int i2 = this.failureCount;
                // The capacity is only a size estimate: the digits of both counts plus room for
                // the fixed text.
                StringBuilder sb = new StringBuilder(String.valueOf(i2).length() + 8 + String.valueOf(i).length() + 24);
                String message = DebugLogKt.formatRatio(i2, i, " out of ", " underlying tasks failed", sb);
                Exception exception2 = this.exception;
                taskCompletionSource.zzc(new ExecutionException(message, exception2));
                return;
            }
            if (this.cancelled) {
                this.completionSource.zze();
            } else {
                this.completionSource.zza(null);
            }
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            this.cancelledCount++;
            this.cancelled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        synchronized (this.lock) {
            this.failureCount++;
            // Each failure overwrites the stored exception, so the last failure to arrive becomes
            // the cause.
            this.exception = exc;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }
    }
}
