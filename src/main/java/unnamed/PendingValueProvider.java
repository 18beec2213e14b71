/*
 * Supplies a Compose ProvidedValue on demand through a single getter.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public interface PendingValueProvider {
    ProvidedValue getValue();
}
