/*
 * Runs a delegate retry task and wraps the future it returns. zzi receives a timeout only when the
 * timeout is positive. The result then goes through zzh with a TimeoutFallbackHandler for
 * Throwable on the same-thread executor. The attempt count comes from the delegate.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutWrappedFuture implements RetryTask {
    public final RetryTask delegate;
    /**
     * Read in microseconds or milliseconds depending on the useMicroseconds setting.
     */
    public final long timeoutMillis;
    public final ScheduledExecutorService executor;

    public TimeoutWrappedFuture(RetryTask func, long timeout, ScheduledExecutorService scheduledExecutorService) {
        this.delegate = func;
        this.timeoutMillis = timeout;
        this.executor = scheduledExecutorService;
    }

    @Override
    public final ResultFuture execute() {
        ResultFuture future = this.delegate.execute();
        AdSetting adSetting = AdSettings.useMicroseconds;
        Boolean value = (Boolean) SettingsProvider.getSettings().get(adSetting);
        // The setting chooses the unit for the same number: 500 means 500 µs when true and 500 ms
        // when false.
        TimeUnit unit = value.booleanValue() ? TimeUnit.MICROSECONDS : TimeUnit.MILLISECONDS;
        long timeout = this.timeoutMillis;
        // Zero or a negative value skips zzi and leaves the delegate's future as it is.
        if (timeout > 0) {
            future = com.google.android.gms.internal.ads.n1.zzi(future, timeout, unit, this.executor);
        }
        return com.google.android.gms.internal.ads.n1.zzh(future, Throwable.class, new TimeoutFallbackHandler(this), ExecutorHolder3.sameThreadExecutor);
    }

    @Override
    public final int getAttempts() {
        return this.delegate.getAttempts();
    }
}
