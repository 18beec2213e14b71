/*
 * Zero-argument function that reports on a Transition, with kind choosing the query. Kind 0 is
 * true when the target and current states differ, the transition is running, or transition.i holds
 * true. Any other kind returns the result of transition.a().
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.core.Transition;

public final class TransitionStateCheck implements Function0 {

    public final int kind;
    public final Transition transition;

    public TransitionStateCheck(final Transition transition, final int i) {
        this.kind = i;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The checks short-circuit from left to right, so transition.i is read only when
                // the states match and nothing is running.
                return !Intrinsics.areEqual(transition.getTargetState(), transition.getCurrentState())
                        || transition.isRunning()
                        || (Boolean) transition.i.getValue();
            }
            default: {
                return transition.a();
            }
        }
    }
}
