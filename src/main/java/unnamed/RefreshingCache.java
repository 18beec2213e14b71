/*
 * Caches the future returned by a source and hands it out until its entry expires after
 * refreshIntervalMillis. Config flags choose the mode. With refreshing enabled, it can schedule
 * one periodic RefreshTask, creates the first entry under a lock, and, while nothing is scheduled,
 * replaces an expired entry, optionally returning the old future and logging. With refreshing
 * disabled, it simply replaces a missing or expired entry.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class RefreshingCache implements RetryTask {
    public final AtomicReference cache = new AtomicReference<>();
    public final Clock clock;
    public final RetryTask source;
    public final long refreshIntervalMillis;
    public final Executor executor;
    public final EventLoggerFactory eventLogger;
    /**
     * Starts false and is set true by getAndSet, so at most one periodic task is scheduled per
     * instance.
     */
    public final AtomicReference refreshScheduled;

    public RefreshingCache(final RetryTask source, final long refreshIntervalMillis, final Clock clock, final Executor executor, final EventLoggerFactory eventLogger) {
        this.clock = clock;
        this.source = source;
        this.refreshIntervalMillis = refreshIntervalMillis;
        this.executor = executor;
        this.eventLogger = eventLogger;
        this.refreshScheduled = new AtomicReference<>(false);
    }

    @Override
    public final ResultFuture get() {
        CacheEntry entry;
        if ((Boolean) ConfigManager.getInstance().get(ConfigKeys.REFRESH_ENABLED)) {
            // getAndSet returns the previous value, so only the first call that sees the schedule
            // flag on schedules the task. Later calls get true and skip it.
            if ((Boolean) ConfigManager.getInstance().get(ConfigKeys.SCHEDULE_ENABLED) && !(Boolean) refreshScheduled.getAndSet(true)) {
                ScheduledExecutorService scheduledExecutor = ExecutorHolder3.scheduledExecutor;
                scheduledExecutor.scheduleWithFixedDelay(new RefreshTask(this), refreshIntervalMillis, refreshIntervalMillis, TimeUnit.MILLISECONDS);
            }

            // The lock makes the first-entry check and set atomic, so two first callers don't both
            // call source.get(). Only creation of the first entry is covered by the lock.
            synchronized (this) {
                entry = (CacheEntry) cache.get();
                if (entry == null) {
                    CacheEntry cacheEntry = new CacheEntry(source.get(), refreshIntervalMillis, clock);
                    cache.set(cacheEntry);
                    return cacheEntry.future;
                }
            }

            // Once the periodic refresh has been scheduled, this method never replaces an entry
            // itself and returns whatever entry is cached.
            if (!(Boolean) refreshScheduled.get() && entry.isExpired()) {
                ResultFuture future = entry.future;
                entry = new CacheEntry(source.get(), refreshIntervalMillis, clock);
                cache.set(entry);

                // In fallback mode the caller gets the expired entry's future, while the new entry
                // is already installed for later calls.
                if ((Boolean) ConfigManager.getInstance().get(ConfigKeys.FALLBACK_ENABLED)) {
                    if ((Boolean) ConfigManager.getInstance().get(ConfigKeys.LOG_ENABLED)) {
                        EventBuilder builder = eventLogger.get();
                        builder.put("action", "scs");
                        // Logs the source's retry count as a string alongside the fixed action
                        // value.
                        builder.put("sid", String.valueOf(source.getRetryCount()));
                        builder.log();
                    }

                    return future;
                }
            }
        } else {
            entry = (CacheEntry) cache.get();

            if (entry == null || entry.isExpired()) {
                entry = new CacheEntry(source.get(), refreshIntervalMillis, clock);
                cache.set(entry);
            }
        }

        return entry.future;
    }

    @Override
    public final int getRetryCount() {
        return source.getRetryCount();
    }
}
