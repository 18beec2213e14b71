/*
 * Keeps at most one pending delayed runnable per work id, cancelling or replacing it through the
 * DelayScheduler in mTimeLimiter, while mRunnableScheduler supplies the current time.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;

public class DelayedWorkTracker {

    public static final String TAG = WorkLogger.tagWithPrefix("DelayedWorkTracker");
    public final WorkerItem mBackgroundExecutor;
    public final HashMap mDelayedWorkMap = new HashMap();
    public final TimeSource mRunnableScheduler;
    public final DelayScheduler mTimeLimiter;

    public DelayedWorkTracker(WorkerItem workerItem, DelayScheduler delayScheduler, TimeSource timeSource) {
        this.mBackgroundExecutor = workerItem;
        this.mTimeLimiter = delayScheduler;
        this.mRunnableScheduler = timeSource;
    }

    /**
     * j is an absolute time in milliseconds, and the delay passed on is j minus now: j 10,500 at
     * now 10,000 schedules after 500 ms. A runnable already pending for the same id is cancelled
     * first, so the map holds only the newest one.
     */
    public void schedule(WorkSpec workSpec, long j) {
        HashMap hashMap = this.mDelayedWorkMap;
        Runnable runnable = (Runnable) hashMap.remove(workSpec.id);
        DelayScheduler scheduler = this.mTimeLimiter;
        if (runnable != null) {
            scheduler.cancel(runnable);
        }
        DelayedWorkRunnable delayedRunnable = new DelayedWorkRunnable(this, workSpec);
        hashMap.put(workSpec.id, delayedRunnable);
        scheduler.scheduleWithDelay(j - this.mRunnableScheduler.currentTimeMillis(), delayedRunnable);
    }

    /**
     * Ids with nothing pending are ignored.
     */
    public void unschedule(String str) {
        Runnable runnable = (Runnable) this.mDelayedWorkMap.remove(str);
        if (runnable != null) {
            this.mTimeLimiter.cancel(runnable);
        }
    }
}
