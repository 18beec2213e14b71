/*
 * Returns the transition's target state at each call, so callers get the latest value rather than
 * one fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.animation.core.Transition;

public final class TargetStateSupplier implements Function0 {
    public final Transition transition;

    public TargetStateSupplier(Transition animatedContentTransitionScopeImpl) {
        this.transition = animatedContentTransitionScopeImpl;
    }

    public final Object invoke() {
        Transition transition = this.transition;
        return transition.getTargetState();
    }
}
