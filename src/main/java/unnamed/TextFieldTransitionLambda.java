/*
 * Compose lambda that returns a fixed FiniteAnimationSpec and wraps the return in a replace group
 * and optional trace events.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class TextFieldTransitionLambda implements Function3 {
    public final FiniteAnimationSpec value;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Bridge from the generic Function3 call: the third argument is unboxed to the int that is
        // passed to traceEventStart.
        return invoke((AnimatedVisibilityScope2) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    public TextFieldTransitionLambda(FiniteAnimationSpec animationSpec2) {
        this.value = animationSpec2;
    }

    public final FiniteAnimationSpec invoke(AnimatedVisibilityScope2 animatedVisibilityScope2, Composer composer, int intValue) {
        // The group opened here is closed by endReplaceGroup before returning. The trace start and
        // end events are each emitted only while tracing is in progress.
        composer.startReplaceGroup(-709912974);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-709912974, intValue, -1, "androidx.compose.material3.internal.TextFieldTransitionScope.<anonymous> (TextFieldImpl.kt:390)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return this.value;
    }
}
