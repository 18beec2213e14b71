/*
 * Executor that does no work itself; it passes each runnable to zzj on the object returned by
 * service.a.zzaX().
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MainThreadExecutor3 implements Executor {
    public final com.google.android.gms.measurement.internal.c service;

    public MainThreadExecutor3(com.google.android.gms.measurement.internal.c service) {
        this.service = service;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.service.a.zzaX().zzj(runnable);
    }
}
