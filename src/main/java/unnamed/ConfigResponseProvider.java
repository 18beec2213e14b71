/*
 * Provider that, on each get call, asks the wrapped provider for the app config and returns that
 * config's consent manager.
 */
package unnamed;

public final class ConfigResponseProvider implements ObjectProvider {
   public final CompositeResponse provider;

   public ConfigResponseProvider(CompositeResponse provider) {
      this.provider = provider;
   }

   /**
    * The context holder is accepted but not used.
    */
   public static ConfigResponseProvider create(ContextHolder contextHolder, CompositeResponse provider) {
      return new ConfigResponseProvider(provider);
   }

   @Override
   public final ConsentManager get() {
      // Throws ClassCastException if the wrapped provider yields something other than AppConfig2.
      return ((AppConfig2)this.provider.get()).getConsentManager();
   }
}
