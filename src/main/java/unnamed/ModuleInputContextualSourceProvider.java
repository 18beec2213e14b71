/*
 * Each get reads a SourceInput from the wrapped provider and pairs it with the shared
 * ExecutorHolder3.executor in a new ContextualSource.
 */
package unnamed;

public final class ModuleInputContextualSourceProvider implements ObjectProvider {
   public final CompositeResponse sourceProvider;

   public ModuleInputContextualSourceProvider(CompositeResponse sourceProvider) {
      this.sourceProvider = sourceProvider;
   }

   public static ModuleInputContextualSourceProvider create(ProviderModule module, CompositeResponse sourceProvider) {
      return new ModuleInputContextualSourceProvider(sourceProvider);
   }

   @Override
   public final Object get() {
      // If the wrapped provider returns anything but a SourceInput, this cast throws
      // ClassCastException.
      SourceInput input = (SourceInput)this.sourceProvider.get();
      return new ContextualSource(input, ExecutorHolder3.executor);
   }
}
