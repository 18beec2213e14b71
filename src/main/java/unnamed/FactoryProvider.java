/*
 * Provider that returns the Settings held by a delegate and fails if it is null.
 */
package unnamed;

public final class FactoryProvider implements ObjectProvider {
   public final CompositeResponse delegate;

   public FactoryProvider(CompositeResponse settingsExtension) {
      this.delegate = settingsExtension;
   }

   /**
    * appContextModule is accepted but not used.
    */
   public static FactoryProvider create(ContextHolder appContextModule, CompositeResponse settingsExtension) {
      return new FactoryProvider(settingsExtension);
   }

   @Override
   public final ProvidedObject get() {
      // The delegate is queried on every call, and a result that is not Settings throws
      // ClassCastException before the null check runs.
      Settings settings = (Settings) this.delegate.get();
      Checks.checkNotNull(settings);
      return settings;
   }
}
