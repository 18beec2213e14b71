/*
 * Computes one value under the lock of a shared AtomicReference, stores it there and wakes a
 * thread waiting on that reference. The value comes from the owner's service via zzc().zzk, using
 * zzv().zzj() and the flag MeasurementFlags.zzab.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSyncRunnable
implements Runnable {
    public final AtomicReference resultRef;
    public final com.google.android.gms.measurement.internal.c owner;

    public ResultSyncRunnable(com.google.android.gms.measurement.internal.c owner, AtomicReference atomicReference) {
        this.resultRef = atomicReference;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.resultRef;
        // notify needs the reference's monitor, so set and notify both happen inside this block.
        synchronized (atomicReference) {
            try {
                MeasurementComponent component = this.owner;
                this.resultRef.set(component.service.zzc().zzk(component.service.zzv().zzj(), MeasurementFlags.zzab));
            }
            catch (Throwable throwable) {
                // On failure the waiter is still woken before the throwable is rethrown, and the
                // reference keeps whatever it held before.
                this.resultRef.notify();
                throw throwable;
            }
            // Wake up the thread waiting on the reference for the result
            this.resultRef.notify();
            return;
        }
    }
}
