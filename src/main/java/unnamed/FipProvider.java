/*
 * Builds a new ContextualSource on each get call. It takes the AdSignalRelay from the wrapped
 * CompositeResponse and pairs it with the shared callback executor.
 */
package unnamed;

public final class FipProvider implements ObjectProvider {
  public final CompositeResponse source;

  public FipProvider(CompositeResponse compositeResponse) {
    this.source = compositeResponse;
  }

  public static FipProvider create(ValueProvider valueProvider, CompositeResponse compositeResponse) {
    return new FipProvider(compositeResponse);
  }

  @Override // unnamed.ObjectProvider
  public final Object get() {
    // The response's value must be an AdSignalRelay, or the cast fails.
    AdSignalRelay adSignalRelay = (AdSignalRelay) this.source.get();
    return new ContextualSource(adSignalRelay, ExecutorHolder3.callbackExecutor);
  }
}
