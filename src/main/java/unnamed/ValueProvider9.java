/*
 * Supplies a Compose ProvidedValue, the kind of value passed to CompositionLocalProvider.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public interface ValueProvider9 {
    ProvidedValue get();
}
