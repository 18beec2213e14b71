/*
 * Creates OverscrollEffect instances; equals and hashCode are declared again as part of the
 * contract.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;

public interface OverscrollFactory {
    OverscrollEffect createOverscrollEffect();

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
