/*
 * Builds a new SignalProvider on every get from the current value of the wrapped provider, which
 * must be a RunProvider or the cast fails.
 */
package unnamed;

public final class SignalProviderFactory2 implements ObjectProvider {
  public final CompositeResponse provider;

  public SignalProviderFactory2(CompositeResponse factory) {
    this.provider = factory;
  }

  @Override
  public SignalProvider get() {
    return new SignalProvider(((RunProvider) provider).get());
  }

  public static SignalProviderFactory2 create(CompositeResponse factory) {
    return new SignalProviderFactory2(factory);
  }
}
