/*
 * Scheduler that gives each worker its own NewThreadWorker built from one thread factory, by
 * default a shared RxThreadFactory created when the class loads.
 */
package unnamed;

import io.reactivex.internal.schedulers.NewThreadWorker;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends ResourceDescriptor {
   public static final RxThreadFactory THREAD_FACTORY;
   public final ThreadFactory threadFactory;

   static {
      byte defaultPriority = 5;
      byte maxPriority = 10;
      // Read from system property rx2.newthread-priority; Integer.getInteger falls back to 5 when
      // the property is unset or not a number.
      Integer priority = Integer.getInteger("rx2.newthread-priority", defaultPriority);
      // Clamped to the range 1 to 10: for example 15 becomes 10 and 0 becomes 1.
      int prioritySanitized = Math.max(1, Math.min(maxPriority, priority.intValue()));
      THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", prioritySanitized);
   }

   public NewThreadScheduler() {
      this(THREAD_FACTORY);
   }

   public NewThreadScheduler(ThreadFactory threadFactory) {
      this.threadFactory = threadFactory;
   }

   @Override
   public ResourceDescriptor.Worker createWorker() {
      NewThreadWorker worker = new NewThreadWorker(this.threadFactory);
      return worker;
   }
}
