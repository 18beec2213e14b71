package unnamed;

public final class ContextualSourceProvider implements ObjectProvider {
   public final CompositeResponse sourceProvider;

   public ContextualSourceProvider(CompositeResponse sourceProvider) {
      this.sourceProvider = sourceProvider;
   }

   public static ContextualSourceProvider create(ProviderModule module, CompositeResponse sourceProvider) {
      return new ContextualSourceProvider(sourceProvider);
   }

   @Override
   public final Object get() {
      SourceInput input = (SourceInput)this.sourceProvider.get();
      return new ContextualSource(input, ExecutorHolder3.executor);
   }
}
