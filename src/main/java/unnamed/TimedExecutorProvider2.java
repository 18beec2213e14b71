/*
 * Provider whose get builds a new TimeoutWrappedFuture each time, wrapping a pending ad result
 * from the first provider with a timeout read from settings and the scheduled executor from the
 * second provider.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class TimedExecutorProvider2 implements ObjectProvider {
   public final CompositeResponse timeoutProvider;
   public final CompositeResponse executorProvider;

   public TimedExecutorProvider2(CompositeResponse timeoutProvider, CompositeResponse executorProvider) {
      this.timeoutProvider = timeoutProvider;
      this.executorProvider = executorProvider;
   }

   public static TimedExecutorProvider2 create(CompositeResponse timeoutProvider, CompositeResponse executorProvider) {
      return new TimedExecutorProvider2(timeoutProvider, executorProvider);
   }

   @Override
   public final Object get() {
      // The first provider must be a PendingAdResultProvider, or the cast throws
      // ClassCastException.
      PendingAdResult pendingResult = ((PendingAdResultProvider)this.timeoutProvider).get();
      ScheduledExecutorService executor = (ScheduledExecutorService)this.executorProvider.get();
      AdSetting setting = AdSettings.timeoutSetting;
      // Read on every get, so a changed setting applies to the next future; the Integer is widened
      // to long.
      long timeout = ((Integer)SettingsProvider.getInstance().getValue(setting)).intValue();
      return new TimeoutWrappedFuture(pendingResult, timeout, executor);
   }
}
