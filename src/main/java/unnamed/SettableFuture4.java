/*
 * Future that is completed from outside. set and setException forward to the base class, and
 * setFuture links this future to another one. Every write to the shared value field goes through
 * compare-and-swap from null, so only the first completion attempt succeeds.
 */
package unnamed;

import androidx.concurrent.futures.DirectExecutor;

public final class SettableFuture4 extends ResolvableFutureBase {

    public static <V> SettableFuture4 create() {
        return new SettableFuture4();
    }

    @Override
    public boolean set(Object obj) {
        return super.set(obj);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    public boolean setFuture(ResultFuture resultFuture) {
        // A null resultFuture throws NullPointerException here, before any state changes.
        resultFuture.getClass();
        Object state = this.value;
        if (state == null) {
            // If the source has already finished, its value is copied in directly and no listener
            // is needed.
            if (resultFuture.isDone()) {
                Object futureValue = ResolvableFutureBase.getFutureValue(resultFuture);
                if (ResolvableFutureBase.STATE_UPDATER.casValue(this, null, futureValue)) {
                    ResolvableFutureBase.complete(this);
                    return true;
                }
                return false;
            }
            // Otherwise a FutureListener is stored as a placeholder value, and the source calls it
            // on completion through DirectExecutor.
            FutureListener futureListener = new FutureListener(this, resultFuture);
            if (ResolvableFutureBase.STATE_UPDATER.casValue(this, null, futureListener)) {
                try {
                    resultFuture.addListener(futureListener, DirectExecutor.INSTANCE);
                    return true;
                } catch (Throwable throwable) {
                    androidx.concurrent.futures.a failure;
                    try {
                        failure = new androidx.concurrent.futures.a(throwable);
                    } catch (Throwable unused) {
                        failure = androidx.concurrent.futures.a.b;
                    }
                    ResolvableFutureBase.STATE_UPDATER.casValue(this, futureListener, failure);
                    return true;
                }
            }
            // The compare-and-swap lost, so this re-reads the value that the competing call
            // stored.
            state = this.value;
        }
        // When this future already holds an Outcome2, the source is cancelled using that outcome's
        // success flag.
        if (state instanceof Outcome2) {
            resultFuture.cancel(((Outcome2) state).success);
        }
        return false;
    }
}
