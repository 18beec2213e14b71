/*
 * Checks whether a service is available for the request's context, minimum version and request
 * code. When it is, a TrackingRunnable for the request runs on the given executor. Otherwise the
 * same three values go to handleUnavailable on a checker fetched again from ServiceLocator.
 */
package unnamed;

import android.content.Context;

public final class ServicesAvailabilityRunnable implements Runnable {
   public final DialogActionHandler2 request;
   public final CloseableExecutorService executor;

   public ServicesAvailabilityRunnable(DialogActionHandler2 request, CloseableExecutorService executor) {
      this.request = request;
      this.executor = executor;
   }

   @Override
   public final void run() {
      AvailabilityChecker checker = ServiceLocator.getScheduler();
      Context context = this.request.context;
      int minVersion = this.request.minVersion;
      int requestCode = this.request.requestCode;
      if (!checker.isAvailable(context, minVersion, requestCode)) {
         checker = ServiceLocator.getScheduler();
         context = this.request.context;
         minVersion = this.request.minVersion;
         requestCode = this.request.requestCode;
         checker.handleUnavailable(context, minVersion, requestCode);
      } else {
         CloseableExecutorService executor = this.executor;
         TrackingRunnable task = new TrackingRunnable(this.request);
         executor.execute(task);
      }

   }
}
