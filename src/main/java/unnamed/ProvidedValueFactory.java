/*
 * Supplies a freshly constructed ProvidedValue on each get() call through the static
 * newProvidedValue().
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public final class ProvidedValueFactory implements ObjectProvider {
  public static ProvidedValue newProvidedValue() {
    return new ProvidedValue();
  }

  @Override
  public final Object get() {
    return newProvidedValue();
  }
}
