/*
 * Factory whose get() takes a holder from the wrapped provider, creates a SignalFactory from it,
 * and returns that factory's new provider after a non-null check.
 */
package unnamed;

public final class PrimitiveSetFactory2 implements ValueFactory {
  public final CompositeResponse provider;

  public PrimitiveSetFactory2(CompositeResponse provider) {
    this.provider = provider;
  }

  /**
   * The module argument is not kept; only the provider is stored.
   */
  public static PrimitiveSetFactory2 create(
      EmptyMarker3 module, CompositeResponse provider) {
    return new PrimitiveSetFactory2(provider);
  }

  @Override
  public final Object get() {
    AdSignalProvider2 signalProvider =
        ((SignalFactory) ((FactorySource) (FactoryHolder) this.provider.get()).create()).newProvider();
    Checks.checkNotNull(signalProvider);
    return signalProvider;
  }
}
