/*
 * Looks up a service by CompositionServiceKey, and the caller chooses the returned type T.
 */
package unnamed;

import androidx.compose.runtime.CompositionServiceKey;

public interface CompositionServiceProvider {
    <T> T getCompositionService(CompositionServiceKey key);
}
