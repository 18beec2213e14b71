/*
 * Answers scope invalidation for a composition. It first asks the composition itself, when that
 * object also implements RecomposeScopeListener. If that answer is absent, null or IGNORED, it
 * records the scope-and-instance pair on the ContainerKey and reports SCHEDULED, so the
 * invalidation is kept rather than dropped. The release and read-tracking callbacks do nothing.
 */
package unnamed;

import androidx.compose.runtime.InvalidationResult;
import kotlin.TuplesKt;

public final class InvalidationDelegate implements RecomposeScopeListener {
    public final CompositionHandle delegate;
    public final ContainerKey scope;

    public InvalidationDelegate(CompositionHandle composition, ContainerKey containerKey) {
        this.delegate = composition;
        this.scope = containerKey;
    }

    @Override
    public InvalidationResult invalidate(RecomposeScopeEntry recomposeScope, Object instance) {
        RecomposeScopeListener recomposeScopeListener;
        CompositionHandle composition = this.delegate;
        if (composition instanceof RecomposeScopeListener) {
            recomposeScopeListener = (RecomposeScopeListener) composition;
        } else {
            recomposeScopeListener = null;
        }
        InvalidationResult invalidationResult;
        // Both a missing listener and a null result are treated as IGNORED, so they fall into the
        // recording branch below.
        if (recomposeScopeListener == null || (invalidationResult = recomposeScopeListener.invalidate(recomposeScope, instance)) == null) {
            invalidationResult = InvalidationResult.IGNORED;
        }
        if (invalidationResult == InvalidationResult.IGNORED) {
            // Replaces the invalidation list with the result of ListUtils.plus. A null instance is
            // stored as StabilityMarker.INSTANCE, so every recorded pair carries a non-null second
            // element.
            this.scope.setInvalidations$runtime(ListUtils.plus(this.scope.getInvalidations$runtime(), TuplesKt.to(recomposeScope, instance != null ? instance : StabilityMarker.INSTANCE)));
            return InvalidationResult.SCHEDULED;
        }
        return invalidationResult;
    }

    @Override
    public void recomposeScopeReleased(RecomposeScopeEntry recomposeScope) {
    }

    @Override
    public void recordReadOf(Object instance) {
    }
}
