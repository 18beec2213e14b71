/*
 * Timeout task for one tag: if the future is still pending, it records a timeout with elapsed
 * time, logs it to both status loggers, sends a failed ping and completes the future with false.
 */
package unnamed;

public final class TimeoutRunnable2 implements Runnable {
   public final InitStatusTracker owner;
   public final Object lock;
   public final BundleSender future;
   public final String tag;
   public final long startTime;
   public final AdSignal event;

   @Override
   public final void run() {
      InitStatusTracker owner = this.owner;
      Object lock = this.lock;
      BundleSender future = this.future;
      String tag = this.tag;
      long startTime = this.startTime;
      AdSignal event = this.event;

      // Checking isDone and completing under the shared lock keeps any completer that holds the
      // same lock from interleaving with this one.
      synchronized(lock) {
         if (!future.isDone()) {
            long elapsedRealtime = ((Clock5) ServiceLocator.getConfigProvider()).elapsedRealtime();
            // Elapsed time is cast to int; startTime 1000 and now 6000 record 5000.
            owner.recordResult(tag, (int)(elapsedRealtime - startTime), "Timeout.", false);
            owner.statusLogger.logStatus(tag, "timeout");
            owner.statusRecorder.logStatus(tag, "timeout");
            CuiPingSender sender = owner.pingSender;
            event.setMessage("Timeout");
            event.setSuccess(false);
            sender.enqueue(event.build());
            future.complete(Boolean.FALSE);
         }
      }
   }

   public TimeoutRunnable2(long startTime, Object lock, String tag, BundleSender future, InitStatusTracker owner, AdSignal event) {
      this.owner = owner;
      this.lock = lock;
      this.future = future;
      this.tag = tag;
      this.startTime = startTime;
      this.event = event;
   }
}
