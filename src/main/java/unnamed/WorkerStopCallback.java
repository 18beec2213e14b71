/*
 * Completion callback that, when given a WorkerStoppedException, stops the worker future with that
 * exception's reason, and then in every case cancels the completer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.work.impl.WorkerStoppedException;

public final class WorkerStopCallback implements Function1 {
    public final ResultFuture $completer;
    public final WorkerResult $future;

    public WorkerStopCallback(WorkerResult workerResult, ResultFuture resultFuture) {
        this.$future = workerResult;
        this.$completer = resultFuture;
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for the generic Function1 call; it casts the argument to Throwable and returns
        // Unit.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        if (th instanceof WorkerStoppedException) {
            this.$future.stop(((WorkerStoppedException) th).getReason());
        }
        // Reached for a null argument and for any Throwable, not just a stop.
        this.$completer.cancel(false);
    }
}
