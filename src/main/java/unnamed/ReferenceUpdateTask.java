/*
 * Runnable that gets the service from its owner, runs the service's thread and initialization
 * checks, builds app info and queues an AtomicResultTask. That task carries the shared reference,
 * the app info and the flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceUpdateTask implements Runnable {
    public final AtomicReference reference;
    public final boolean flag;
    public final com.google.android.gms.measurement.internal.c owner;

    public ReferenceUpdateTask(com.google.android.gms.measurement.internal.c owner, AtomicReference atomicReference, boolean flag) {
        this.reference = atomicReference;
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final void run() {
        EventServiceHost service = this.owner.a.zzt();
        service.checkThread();
        service.checkInitialized();
        // false is passed to buildAppInfo for this request.
        com.google.android.gms.measurement.internal.zzr appInfo = service.buildAppInfo(false);
        service.enqueueTask(new AtomicResultTask(service, this.reference, appInfo, this.flag));
    }
}
