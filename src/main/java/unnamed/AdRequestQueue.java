/*
 * Keeps a map of pending ad items keyed by ad unit id and format, and runs a refresh loop on a
 * scheduled executor. Each pass consumes from the loadable item with the lowest fill rate, until
 * the available count reaches the maximum size and no item is ready. The destroyed flag makes
 * refreshQueue return at once. The scheduled flag gates scheduleRefresh, so a loop starts only
 * when none is marked running. scheduledTask holds the pending delayed run so cancelPending can
 * cancel it. Removal, addition and attempt reports run as runnables on the same executor, off the
 * caller's thread.
 */
package unnamed;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.zzgxm;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdRequestQueue {

    public final AdConfigSource config;
    public final ScheduledExecutorService executor;
    public final AdLogger logger;
    public final Clock clock;
    public final AtomicBoolean destroyed;
    /**
     * Guarded by synchronizing on the map itself. Readers copy the values under that lock and
     * iterate the copy outside it, so item methods are never called while the lock is held.
     */
    public final LinkedHashMap pendingAds;
    public final AtomicBoolean scheduled;
    /**
     * Read and written only inside synchronized (this). It is null when no delayed run is pending.
     */
    public ScheduledFuture scheduledTask;

    public AdRequestQueue(AdConfigSource config, ScheduledExecutorService scheduledExecutorService2, AdLogger adLogger, Clock clock) {
        this.destroyed = new AtomicBoolean(false);
        this.pendingAds = new LinkedHashMap();

        this.config = config;
        this.executor = scheduledExecutorService2;
        this.logger = adLogger;
        this.clock = clock;
        this.scheduled = new AtomicBoolean(false);
    }

    /**
     * Builds the map key as the id, a colon, then the format's string form; id "a" and a format
     * printing as "B" give "a:B".
     */
    public static String makeKey(String str, AdFormat adFormat) {
        return str + ':' + adFormat;
    }

    /**
     * Sums each item's count, minus one when the item is not shown, floored at zero. Items with
     * count 3 not shown, count 0 not shown and count 2 shown give 2 + 0 + 2 = 4.
     */
    public final int countAvailable() {
        List list;
        synchronized (this.pendingAds) {
            list = zzgxm.zzq(this.pendingAds.values());
        }

        int sumCount = 0;

        for (Object item : list) {
            AdItem adItem = (AdItem) item;
            int count = adItem.getCount();

            int decCount;
            if (adItem.shown.get()) {
                decCount = count;
            } else {
                decCount = count - 1;
            }

            sumCount += Math.max(decCount, 0);
        }

        return sumCount;
    }

    /**
     * Uses the configured size only when the useConfigMaxSize setting is false and that size is
     * positive. In every other case it falls back to the defaultMaxSize setting.
     */
    public final int getMaxSize() {
        int configMaxSize = config.getConfiguredMaxSize();

        if (!(Boolean) SettingsProvider.get().getValue(AdSettings.useConfigMaxSize) && configMaxSize > 0) {
            return configMaxSize;
        }

        return (Integer) SettingsProvider.get().getValue(AdSettings.defaultMaxSize);
    }

    /**
     * Reports the removal only when the item has a count or was shown. Setting destroyed stops
     * refreshQueue. The pending run is cancelled without interrupting it. Setting scheduled keeps
     * scheduleRefresh from starting a new loop until the flag is cleared.
     */
    public final void cancelPending(AdItem adItem) {
        if (adItem.getCount() > 0 || adItem.shown.get()) {
            this.executor.execute(new ReportRemovalRunnable(this, adItem));
        }

        this.destroyed.set(true);

        synchronized (this) {
            ScheduledFuture scheduledFuture = this.scheduledTask;
            if (scheduledFuture != null) {
                scheduledFuture.cancel(false);
            }

            this.scheduledTask = null;
        }

        this.scheduled.set(true);
    }

    /**
     * Returns true when the item has no format or its key is absent, so the callers return early
     * for items not in the map.
     */
    public final boolean isUnique(AdItem adItem) {
        AdFormat format = adItem.getFormat();
        if (format == null) {
            return true;
        }

        synchronized (this.pendingAds) {
            return !this.pendingAds.containsKey(makeKey(adItem.adUnitId, format));
        }
    }

    /**
     * True when any item is empty (count 0) and still able to load, which makes the loop rerun at
     * once.
     */
    public final boolean hasReadyAd() {
        List list;
        synchronized (this.pendingAds) {
            list = zzgxm.zzq(this.pendingAds.values());
        }

        for (Object item : list) {
            AdItem obj = (AdItem) item;
            if (obj.getCount() == 0 && obj.canLoad()) {
                return true;
            }
        }

        return false;
    }

    public final void scheduleRefresh(long delayMs) {
        // Only the caller that flips scheduled from false to true schedules a run. A positive
        // delay queues a delayed task; zero or a negative delay runs the refresh at once on the
        // executor.
        if (this.scheduled.compareAndSet(false, true)) {
            synchronized (this) {
                ScheduledExecutorService executor = this.executor;
                if (delayMs > 0) {
                    this.scheduledTask = executor.schedule(this::refreshQueue, delayMs, TimeUnit.MILLISECONDS);
                } else {
                    executor.execute(this::refreshQueue);
                }
            }
        }
    }

    public final void refreshQueue() {
        if (this.destroyed.get()) {
            return;
        }

        synchronized (this) {
            // Clears the handle first, because this run is the one that was scheduled.
            this.scheduledTask = null;
        }

        int maxSize = getMaxSize();
        // Works only while below the maximum or while some item is ready; otherwise it reports the
        // size and ends the loop.
        if (countAvailable() < maxSize || hasReadyAd()) {
            AdItem adItem = null;
            double minFillRate = Double.MAX_VALUE;

            List list;
            synchronized (this.pendingAds) {
                list = zzgxm.zzq(this.pendingAds.values());
            }

            // Pick the loadable item with the lowest fill rate
            for (Object item : list) {
                AdItem adItem2 = (AdItem) item;
                if (adItem2.canLoad()) {
                    // Fill rate is count over capacity; count 1 and capacity 4 give 0.25, which
                    // beats any item above that.
                    double fillRate = ((double) adItem2.getCount()) / ((double) adItem2.getCapacity());
                    if (fillRate < minFillRate) {
                        minFillRate = fillRate;
                        adItem = adItem2;
                    }
                }
            }

            if (adItem != null) {
                adItem.consume();
                // Logs the consumption only when the item still has a positive count after
                // consume.
                if (adItem.getCount() > 0) {
                    this.logger.logConsumed(((DefaultClock) clock).currentTimeMillis(), adItem.adUnitId, adItem.getRequestId(), adItem.getFormat(), adItem.getCapacity(), adItem.getCount(), countAvailable(), maxSize);
                }
            }
            if (countAvailable() >= maxSize) {
                reportSize();
            }
            // Clearing scheduled lets the next scheduleRefresh start a fresh loop.
            if (countAvailable() >= maxSize && !hasReadyAd()) {
                this.scheduled.set(false);
                return;
            }

            if (hasReadyAd()) {
                this.executor.execute(this::refreshQueue);
                return;
            }
            // Neither full nor ready, so the queue is polled again after the refreshIntervalMs
            // setting.
            synchronized (this) {
                this.scheduledTask = this.executor.schedule(this::refreshQueue, (Long) SettingsProvider.get().getValue(AdSettings.refreshIntervalMs), TimeUnit.MILLISECONDS);
            }
        } else {
            reportSize();
            this.scheduled.set(false);
        }
    }

    public final void reportSize() {
        int size;
        synchronized (this.pendingAds) {
            size = this.pendingAds.size();
        }

        this.logger.logSizeReport(((DefaultClock) this.clock).currentTimeMillis(), getMaxSize(), size);
    }

    public final void reportAdEvent(AdItem adItem, int i) {
        this.logger.logAdEvent(((DefaultClock) clock).currentTimeMillis(), adItem.adUnitId, adItem.getRequestId(), adItem.getFormat(),
                adItem.getCapacity(), adItem.getCount(), i,  countAvailable(), getMaxSize());
    }

    public final void onAdUsed(AdItem adItem) {
        // Passes attempt 0 when the item is empty and not shown, and 1 otherwise, so only the
        // latter queues an AttemptRunnable.
        onAdAttempt(adItem, (adItem.getCount() <= 0 && !adItem.shown.get()) ? 0 : 1);
    }

    /**
     * Ignores items not in the map. When the cancelOnAdd setting is on, it stops the loop. A
     * negative item delay takes the defaultRefreshDelay setting. A positive delay cancels the loop
     * and then schedules a RefreshRunnable. A delay of zero goes straight to onAdUsed.
     */
    public final void onAdAdded(AdItem adItem) {
        if (isUnique(adItem)) {
            return;
        }

        if ((Boolean) SettingsProvider.get().getValue(AdSettings.cancelOnAdd)) {
            cancelPending(adItem);
            return;
        }

        long delayMs = adItem.getDelay();

        if (delayMs < 0L) {
            delayMs = (Long) SettingsProvider.get().getValue(AdSettings.defaultRefreshDelay);
        }

        if (delayMs > 0) {
            cancelPending(adItem);
            synchronized (this) {
                this.scheduledTask = this.executor.schedule(new RefreshRunnable(this), delayMs, TimeUnit.MILLISECONDS);
            }
        } else {
            onAdUsed(adItem);
        }
    }

    public final void onAdClosed(AdItem adItem, boolean consumed) {
        this.logger.logClosed(((DefaultClock) this.clock).currentTimeMillis(), adItem.getFormat(), adItem.adUnitId, adItem.getRequestId(), consumed);
        // Clears destroyed and runs a refresh pass synchronously on the caller's thread.
        this.destroyed.set(false);
        this.refreshQueue();
    }

    public final void onAdAttempt(AdItem adItem, int attemptNumber) {
        if (isUnique(adItem)) {
            return;
        }

        if (attemptNumber > 0) {
            this.executor.execute(new AttemptRunnable(attemptNumber, this, adItem));
        }

        // While destroyed, non-empty or unloadable, it only asks for an immediate refresh.
        // Otherwise it consumes and refreshes after the refreshDelayMs setting.
        if (destroyed.get() || adItem.getCount() != 0 || !adItem.canLoad()) {
            scheduleRefresh(0L);
            return;
        }

        adItem.consume();
        scheduleRefresh((Long) SettingsProvider.get().getValue(AdSettings.refreshDelayMs));
    }

    public final void putAd(String str, AdFormat adFormat, AdItem adItem) {
        synchronized (this.pendingAds) {
            // The first item stored under a key wins; later puts for the same key are dropped and
            // not reported.
            if (this.pendingAds.containsKey(makeKey(str, adFormat))) {
                return;
            }

            this.pendingAds.put(makeKey(str, adFormat), adItem);
        }

        this.executor.execute(new ReportAddRunnable(this, adItem));
    }

    public final void removeAd(AdItem adItem) {
        AdFormat format = adItem.getFormat();
        if (format == null) {
            return;
        }

        String str = adItem.adUnitId;
        String key = makeKey(str, format);

        synchronized (this.pendingAds) {
            if (!this.pendingAds.containsKey(key)) {
                return;
            }

            this.pendingAds.remove(key);
        }

        // Same per-item rule as countAvailable: count 3 not shown passes 2, and count 0 not shown
        // passes 0.
        int j = adItem.getCount();
        if (!adItem.shown.get()) {
            j--;
        }

        this.executor.execute(new BufferFlushRunnable(Math.max(j, 0), this, adItem));
    }
}
