/*
 * Compose lambda for an animated-visibility scope that always returns the animation spec given at
 * construction. It wraps that return in a replace group and in optional trace events.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class TransitionScopeContent implements Function3 {
    public final FiniteAnimationSpec content;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The generic entry casts the first two arguments, unboxes the third to an int and
        // forwards all three to the typed overload.
        return invoke((AnimatedVisibilityScope2) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    public TransitionScopeContent(FiniteAnimationSpec animationSpec2) {
        this.content = animationSpec2;
    }

    public final FiniteAnimationSpec invoke(AnimatedVisibilityScope2 animatedVisibilityScope2, Composer composer, int i) {
        // startReplaceGroup must be matched by endReplaceGroup before returning, and both use the
        // same fixed group key on every call.
        composer.startReplaceGroup(1190923886);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1190923886, i, -1, "androidx.compose.material3.internal.TextFieldTransitionScope.<anonymous> (TextFieldImpl.kt:450)");
        }
        FiniteAnimationSpec animationSpec2 = this.content;
        // The trace start and end calls are each guarded by isTraceInProgress, so they run only
        // while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return animationSpec2;
    }
}
