/*
 * Bundles three signal sources with an executor and a tracer; the limit is copied from the config
 * once, so later changes to the config are not seen here.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class SignalFetcher {
   public final SignalSource primary;
   public final SignalSource secondary;
   public final SignalSource tertiary;
   public final ExecutorService executor;
   public final ActionTracer timer;
   public final int limit;

   public SignalFetcher(SignalSource primary, SignalSource secondary, SignalSource tertiary, AdConfig2 config, ExecutorService executor, ActionTracer timer) {
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.executor = executor;
      this.timer = timer;
      this.limit = config.getLimit();
   }
}
