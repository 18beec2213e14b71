/*
 * AnimatedVisibilityScope subtype that redeclares getTransition, so implementers supply the
 * Transition.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.Transition;

public interface TransitionVisibilityScope extends AnimatedVisibilityScope
{
    @Override
    Transition getTransition();
}
