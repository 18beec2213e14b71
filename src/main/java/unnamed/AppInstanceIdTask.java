/*
 * Runs as a task that looks up a configuration value for the current app id and stores it in the
 * shared AtomicReference. It then wakes one thread blocked in wait on that same reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdTask implements Runnable {
    public final AtomicReference reference;
    public final com.google.android.gms.measurement.internal.c service;

    public AppInstanceIdTask(com.google.android.gms.measurement.internal.c service, AtomicReference reference) {
        this.reference = reference;
        this.service = service;
    }

    @Override
    public final void run() {
        AtomicReference lock;
        AtomicReference target = lock = reference;
        synchronized (lock) {
            try {
                MeasurementComponent component = this.service;
                target.set(component.services.getConfig().getValue(component.services.getIdentity().getAppId(), EmptyLists.FLAG));
            } finally {
                // This is in finally so a waiter is woken even when the lookup throws. notify is
                // legal here only because the reference's monitor is held.
                reference.notify();
            }
        }
    }
}
