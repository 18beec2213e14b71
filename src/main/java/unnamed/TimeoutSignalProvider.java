/*
 * Supplies signal 49 as a future. The future starts from an empty Bundle, has a time limit read
 * from settings, and is turned into the final result by SignalResultMapper.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutSignalProvider implements RetryTask {
   public final ScheduledExecutorService executor;

   /**
    * Only the scheduled executor is kept. config and context are not stored.
    */
   public TimeoutSignalProvider(AdSignalConfig config,
         ScheduledExecutorService scheduledExecutorService, Context context) {
      this.executor = scheduledExecutorService;
   }

   @Override
   public final ResultFuture getSignal() {

      ResultFuture bundleFuture = com.google.android.gms.internal.ads.n1.
            zza(
                  new Bundle());

      AdSetting adSetting = AdSettings.SIGNAL_TIMEOUT_MILLIS;
      // The limit is read from SIGNAL_TIMEOUT_MILLIS and unboxed from a Long on each call, so a
      // settings change applies to the next signal.
      long longValue = ((Long)SettingsProvider.getInstance()
            .getValue(adSetting)).longValue();

      ScheduledExecutorService scheduledExecutorService = this.executor;
      // The timeout runs on the injected scheduled executor, in milliseconds.
      ResultFuture timeoutFuture = com.google.android.gms.internal.ads.n1.zzi(bundleFuture,
            longValue, TimeUnit.MILLISECONDS, scheduledExecutorService);

      // Mapping runs on the shared ExecutorHolder3 executor, not on the scheduled one.
      return com.google.android.gms.internal.ads.n1.
            zzk(timeoutFuture, SignalResultMapper.INSTANCE, ExecutorHolder3.EXECUTOR);
   }

   @Override
   public final int getSignalId() {
      // Fixed id that the retry machinery uses to identify this provider.
      return 49;
   }
}
