/*
 * Runnable that runs when an activity pauses. It logs the pause time, then posts a
 * ScheduledRunnable2 built from the current clock time and that pause time to the owner's main
 * handler with a 2000 ms delay. When a feature setting is on, it also fires the retry callback.
 */
package unnamed;

public final class ActivityPausedTask implements Runnable {
   public final long timestamp;
   public final MainLooperController host;

   public ActivityPausedTask(MainLooperController owner, long timestampMs) {
      this.timestamp = timestampMs;
      this.host = owner;
   }

   @Override
   public final void run() {
      this.host.checkState();
      this.host.ensureHandler();
      MeasurementContext context = this.host.measurementContext;
      context.getLogger().verbose().log("Activity paused, time", this.timestamp);
      SeekBarHelper tracker = this.host.tracker;
      long now = ((TimeSource) ((MainLooperController) tracker.owner).measurementContext.getClock()).currentTimeMillis();
      MainLooperController host = (MainLooperController) tracker.owner;
      ScheduledRunnable2 runnable = new ScheduledRunnable2(tracker, now, this.timestamp);
      // The runnable is stored in tracker.pending before it is posted, so the object the tracker
      // holds is the same one that gets queued.
      tracker.pending = runnable;
      host.mainHandler.postDelayed(runnable, 2000L);
      if (context.getSettings().isFeatureEnabled()) {
         this.host.retryCallback.delegate.invoke();
      }
   }
}
