/*
 * Transition policy with permissive defaults: every target is enabled, transforms are permitted
 * during deferred transitions, ongoing animations stay enabled, and no alternative bounds are
 * given after removal (null).
 */
package unnamed;

public interface TransitionPolicy {
    static void getPermitTransformDuringDeferredTransition$annotations() {}

    default boolean isEnabled(TransitionTarget transitionTarget) {
        return true;
    }

    default boolean getPermitTransformDuringDeferredTransition() {
        return true;
    }

    default boolean getShouldKeepEnabledForOngoingAnimation() {
        return true;
    }

    default AnimationValue alternativeTargetBoundsInTransitionScopeAfterRemoval_cSwnlzA(TransitionTarget transitionTarget, AnimationValue transitionScopeBounds, long scopeFailByTransformSize) {
        return null;
    }
}
