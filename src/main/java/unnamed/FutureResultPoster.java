/*
 * Runnable that checks a finished future's outcome and, if it failed, posts the ExecutionException
 * to AdHandlerProvider's handler through an ExceptionRethrower.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class FutureResultPoster implements Runnable {
    public final ResultFuture future;

    public FutureResultPoster(ResultFuture resultFuture) {
        this.future = resultFuture;
    }

    @Override
    public final void run() {
        try {
            // The value is discarded; only a failure matters here.
            FutureUtils.getDone(this.future);
        } catch (ExecutionException e) {
            // Hand the failure over to the handler thread
            AdHandlerProvider.zzb().post(new ExceptionRethrower(e));
        }
    }
}
