/*
 * Provider that makes a new ContextualSource on every get, from the config its wrapped provider
 * supplies and a shared executor.
 */
package unnamed;

public final class HonProviderFactory2 implements ObjectProvider {
   public final CompositeResponse provider;

   public HonProviderFactory2(CompositeResponse provider) {
      this.provider = provider;
   }

   public static HonProviderFactory2 create(ContextualSourceModule module, CompositeResponse provider) {
      return new HonProviderFactory2(provider);
   }

   @Override
   public final Object get() {
      // The wrapped provider is asked on each call, and its result must be a
      // ContextualSourceConfig.
      ContextualSourceConfig config = (ContextualSourceConfig)this.provider.get();
      return new ContextualSource(config, ExecutorHolder3.EXECUTOR);
   }
}
