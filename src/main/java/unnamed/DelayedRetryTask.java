/*
 * Decides whether a retry should run. The early-exit results wrap EmptyResultTask with null.
 * Otherwise execute chains IdentityFunction on backgroundExecutor, passes the RetryConfig.DELAY
 * milliseconds with scheduledExecutor, and registers FailureHandler for Exception on
 * backgroundExecutor.
 */
package unnamed;

import com.google.android.gms.internal.ads.n1;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedRetryTask implements RetryTask {
    public final AppConfig2 deviceConfig;
    public final boolean isPd;
    public final CloseableExecutorService backgroundExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    public final int networkMode;

    public DelayedRetryTask(AppConfig2 iDeviceConfig, boolean isPd, CloseableExecutorService backgroundExecutorService, ScheduledExecutorService scheduledExecutorService, int networkMode) {
        deviceConfig = iDeviceConfig;
        this.isPd = isPd;
        backgroundExecutor = backgroundExecutorService;
        scheduledExecutor = scheduledExecutorService;
        this.networkMode = networkMode;
    }

    @Override
    public final ResultFuture execute() {
        // When the enableRetry setting is true and isPd is set, the task exits early.
        if ((Boolean) SettingsProvider.getInstance().get(AdSettings.enableRetry) && isPd)
            return n1.zza(new EmptyResultTask(null));

        // networkMode must appear exactly in the comma-separated retryExperiments list. For
        // example, with "1,3" a networkMode of 3 proceeds and 2 exits early. A space after a comma
        // prevents a match.
        if (!Arrays.asList(((String) SettingsProvider.getInstance().get(AdSettings.retryExperiments)).split(",")).contains(String.valueOf(networkMode)))
            return n1.zza(new EmptyResultTask(null));

        ResultFuture initialFuture = n1.zza(null);
        IdentityFunction identityFunction = IdentityFunction.INSTANCE;
        ResultFuture adRequestInfo = n1.zzi(n1.zzk(initialFuture, identityFunction, backgroundExecutor), (Long) RetryConfig.DELAY.get(), TimeUnit.MILLISECONDS, scheduledExecutor);
        return n1.zzg(adRequestInfo, Exception.class, new FailureHandler(this), backgroundExecutor);
    }

    @Override
    public final int getOrder() {
        return 50;
    }
}
