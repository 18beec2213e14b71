/*
 * Provider that, on each get, builds a new TimeoutWrappedFuture from the current scheduler config,
 * a scheduled executor, and a timeout read from settings at that moment, so a changed setting
 * takes effect on the next get.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class TimedExecutorProvider implements ObjectProvider {
   public final CompositeResponse configProvider;
   public final CompositeResponse executorProvider;

   public TimedExecutorProvider(CompositeResponse configProvider, CompositeResponse executorProvider) {
      this.configProvider = configProvider;
      this.executorProvider = executorProvider;
   }

   public static TimedExecutorProvider create(CompositeResponse configProvider, CompositeResponse executorProvider) {
      return new TimedExecutorProvider(configProvider, executorProvider);
   }

   @Override
   public final Object get() {
      SchedulerConfig config = ((SchedulerConfigSource)this.configProvider).get();
      ScheduledExecutorService executor = (ScheduledExecutorService)this.executorProvider.get();
      AdSetting timeoutSetting = AdSettings.timeoutKey;
      // The setting is stored as an Integer and widened to long; an absent value throws
      // NullPointerException on unboxing.
      long timeout = (long)(Integer)SettingsProvider.settings().get(timeoutSetting);
      return new TimeoutWrappedFuture(config, timeout, executor);
   }
}
