/*
 * Provider that, on each get, pulls an adapter from the delegate and wraps it with the shared
 * executor in a new ContextualSource.
 */
package unnamed;

public final class InjectedProvider implements ObjectProvider {
   public final CompositeResponse delegate;

   public InjectedProvider(CompositeResponse delegate) {
      this.delegate = delegate;
   }

   public static InjectedProvider create(ValueProvider module, CompositeResponse delegate) {
      return new InjectedProvider(delegate);
   }

   @Override
   public final Object get() {
      CompositeResponse source = this.delegate;
      // The cast throws ClassCastException if the delegate yields something other than an
      // AdListenerAdapter.
      AdListenerAdapter adapter = (AdListenerAdapter)source.get();
      ContextualSource result = new ContextualSource(adapter, ExecutorHolder3.SHARED);
      return result;
   }
}
