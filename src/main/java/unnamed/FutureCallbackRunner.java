/*
 * Delivers a future's outcome to a callback when run. A failure exposed through the fast path is
 * reported first. Otherwise the value is read with FutureUtils.getDone: an ExecutionException is
 * reported as its cause, and runtime exceptions or errors are reported as they are.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCallbackRunner<V> implements Runnable {

    public final Future<V> future;
    public final ResultCallback<? super V> callback;

    public FutureCallbackRunner(ResultFuture resultFuture, ResultCallback<? super V> callback) {
        this.future = resultFuture;
        this.callback = callback;
    }

    @Override
    public void run() {
        Future<V> future = this.future;
        if (future instanceof FailureAccessibleFuture) {
            Throwable failure = FailureAccessHelper.tryInternalFastPathGetFailure((FailureAccessibleFuture) future);
            if (failure != null) {
                this.callback.onFailure(failure);
                return;
            }
        }
        V value;
        try {
            value = FutureUtils.getDone(future);
        } catch (ExecutionException e) {
            this.callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e2) {
            this.callback.onFailure(e2);
            return;
        }
        // Called outside the try, so an exception thrown by onSuccess propagates instead of
        // reaching onFailure.
        this.callback.onSuccess(value);
    }

    @Override
    public String toString() {
        return ToStringHelpers.toStringHelper(this).addValue(this.callback).toString();
    }
}
