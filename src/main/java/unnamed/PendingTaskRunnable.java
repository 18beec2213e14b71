/*
 * When run, calls P() and zzaX().zzg() on the stored service, appends its task to the service's
 * list p (creating that list on first use), then calls l(). The TaskOwner argument is not stored.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingTaskRunnable implements Runnable {
   public final com.google.android.gms.measurement.internal.e service;
   public final Runnable task;

   public PendingTaskRunnable(TaskOwner owner, com.google.android.gms.measurement.internal.e service, Runnable task) {
      this.service = service;
      this.task = task;
   }

   @Override
   public final void run() {
      com.google.android.gms.measurement.internal.e service = this.service;
      service.P();
      service.zzaX().zzg();
      ArrayList pending = service.p;
      if (pending == null) {
         pending = new ArrayList();
         service.p = pending;
      }

      pending.add(this.task);
      service.l();
   }
}
