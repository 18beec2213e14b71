/*
 * Provider that, on each get call, builds a TimeoutWrappedFuture from a signal provider, a
 * scheduled executor, and a timeout read from settings at that moment.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory2 implements ObjectProvider {
   public final CompositeResponse signalProviderSource;
   public final CompositeResponse executorProvider;

   public SchedulerFactory2(CompositeResponse signalProviderSource, CompositeResponse executorProvider) {
      this.signalProviderSource = signalProviderSource;
      this.executorProvider = executorProvider;
   }

   public static SchedulerFactory2 create(CompositeResponse signalProviderSource, CompositeResponse executorProvider) {
      return new SchedulerFactory2(signalProviderSource, executorProvider);
   }

   @Override
   public final Object get() {
      // Throws ClassCastException unless the source is a Provider4.
      ContentResolverSignalProvider signalProvider = ((Provider4)this.signalProviderSource).get();
      ScheduledExecutorService executor = (ScheduledExecutorService)this.executorProvider.get();
      ConfigKey key = AdSettings.timeoutKey;
      // The Integer setting is widened to long, and a null value throws NullPointerException on
      // unboxing.
      long timeout = ((Integer)SettingsProvider.getSettings().getValue(key)).intValue();
      return new TimeoutWrappedFuture(signalProvider, timeout, executor);
   }
}
