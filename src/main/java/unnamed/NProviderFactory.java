/*
 * Provider that combines the outputs of two other providers into a new CombinedComponent on every
 * get.
 */
package unnamed;

public final class NProviderFactory implements ObjectProvider {
   public final CompositeResponse firstProvider;
   public final CompositeResponse secondProvider;

   public NProviderFactory(CompositeResponse firstProvider, CompositeResponse secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static NProviderFactory create(CompositeResponse firstProvider, CompositeResponse secondProvider) {
      return new NProviderFactory(firstProvider, secondProvider);
   }

   @Override
   public final Object get() {
      // Both providers are queried on each call, first then second; their results must be a
      // BaseComponent and a Metadata, or the casts fail.
      BaseComponent base = (BaseComponent)this.firstProvider.get();
      Metadata metadata = (Metadata)this.secondProvider.get();
      return new CombinedComponent(base, metadata);
   }
}
