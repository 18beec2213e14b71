/*
 * Receives a scope's invalidation requests together with the triggering instance, the values read
 * during composition, and notice when a scope is released.
 */
package unnamed;

import androidx.compose.runtime.InvalidationResult;
import androidx.compose.runtime.RecomposeScope;

public interface RecomposeScopeListener {

    public InvalidationResult invalidate(
        RecomposeScope recomposeScope,
        Object       instance
                                        );
    public void recordReadOf(Object value);

    public void recomposeScopeReleased(RecomposeScope scope);

}
