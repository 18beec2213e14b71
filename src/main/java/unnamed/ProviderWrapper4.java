/*
 * Wraps a CompositeResponse; each get() reads its value, casts it to ProvidedValue and returns a
 * new ProvidedValueHolder.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public final class ProviderWrapper4 implements ObjectProvider {
  public final CompositeResponse provider;

  public ProviderWrapper4(CompositeResponse provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new ProvidedValueHolder((ProvidedValue) provider.getValue());
  }

  public static ProviderWrapper4 of(CompositeResponse provider) {
    return new ProviderWrapper4(provider);
  }
}
