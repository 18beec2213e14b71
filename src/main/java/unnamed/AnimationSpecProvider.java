/*
 * Contract for building a finite animation spec from a target value and a starting value, given in
 * that order.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public interface AnimationSpecProvider {
    public FiniteAnimationSpec createAnimationSpec(AnimationValue to, AnimationValue from);
}
