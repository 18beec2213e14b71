/*
 * Handles the outcome of a load for its owning item. On success with a result, it queues the
 * result with a rating and a retry limit, posts a notification and records the load. It then
 * schedules either expiry or a refill once the entry's time to live passes. In every case
 * onSuccess clears the loading flag. It reports completion when there is no result or no listener.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzftq;

import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.util.Clock;

public final class ResponseCallback implements ResultCallback3 {
    public final AdItem owner;

    public ResponseCallback(AdItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj) {
        AdItem item = this.owner;
        if (obj != null) {
            item.loadTracker.onLoaded();
            // The rating stays 0 unless the response is a scored response.
            double d = 0.0d;
            AdResponseHolder response = item.getResponseInfo(obj);
            if (response instanceof ScoredResponse) {
                d = ((ScoredResponse) response).getRating();
            }
            AdResponseHolder retryResponse = item.getResponseInfo(obj);
            // The retry limit defaults to 2 unless a scored response supplies its own.
            int maxRetries = 2;
            if (retryResponse instanceof ScoredResponse) {
                maxRetries = ((ScoredResponse) retryResponse).getMaxRetries();
            }
            QueuedAd entry = new QueuedAd(obj, item.clock, d, maxRetries);
            Queue queue = item.queue;
            // The queue is shared, so the entry is added under the queue's own lock.
            synchronized (queue) {
                queue.add(entry);
            }
            AdResponseHolder loadedResponse = item.getResponseInfo(obj);
            // The load time is taken here and handed to the record task, so the record uses this
            // moment rather than whenever the executor runs the task.
            long currentTimeMillis = ((Clock) item.clock).currentTimeMillis();
            if (item.notifyOnLoad.get()) {
                // The loaded notification is posted to the main handler only while the notify flag
                // is set.
                ConfigHolder.mainHandler.post(new NotifyLoadedTask(item, loadedResponse));
            }
            ScheduledExecutorService scheduledExecutorService = item.executor;
            scheduledExecutorService.execute(new RecordLoadTask(item, currentTimeMillis, loadedResponse));
            // With a listener, the entry's expiry handler runs after its time to live; without
            // one, a refill task runs instead. In both cases the flag chooses the dedicated
            // scheduler over the executor.
            if (item.listener != null) {
                if (((Boolean) FlagRegistry.getInstance().getValue(AdSettings.useAdScheduler)).booleanValue()) {
                    item.adScheduler.schedule(() -> item.onExpired(), entry.getTtlMillis(), TimeUnit.MILLISECONDS);
                } else {
                    scheduledExecutorService.schedule(() -> item.onExpired(), entry.getTtlMillis(), TimeUnit.MILLISECONDS);
                }
            } else if (((Boolean) FlagRegistry.getInstance().getValue(AdSettings.useAdScheduler)).booleanValue()) {
                item.adScheduler.schedule(new RefillTask(item), entry.getTtlMillis(), TimeUnit.MILLISECONDS);
            } else {
                scheduledExecutorService.schedule(new RefillTask(item), entry.getTtlMillis(), TimeUnit.MILLISECONDS);
            }
        }
        // Cleared on both paths, whether or not a result arrived.
        item.loading.set(false);
        if (obj == null || item.listener == null) {
            // The argument is true when nothing was loaded; when both a result and a listener
            // exist, completion is not reported here.
            item.onLoadFinished(obj == null);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        AdItem item = this.owner;
        // The loading flag is cleared before the failure is examined.
        item.loading.set(false);
        if ((th instanceof zzftq) && ((zzftq) th).zza() == 0) {
            throw null;
        }
        item.onLoadFinished(true);
    }
}
