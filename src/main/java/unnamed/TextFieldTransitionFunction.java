/*
 * Returns the stored animation spec as a text field's transition spec, wrapped in one Compose
 * replace group with optional trace events. The three-argument invoke unboxes the scope, the
 * composer and the int flags before delegating.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class TextFieldTransitionFunction implements Function3 {
    public final FiniteAnimationSpec $transitionSpec;

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((TextFieldScope) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    public TextFieldTransitionFunction(FiniteAnimationSpec animationSpec2) {
        this.$transitionSpec = animationSpec2;
    }

    public final FiniteAnimationSpec invoke(TextFieldScope textFieldScope, Composer composer, int intValue) {
        // The start and end replace group calls use the same key and must stay paired so the
        // composition's groups stay balanced.
        composer.startReplaceGroup(1954111929);
        // Trace start and end run only while a trace is being recorded, so normal composition
        // skips both.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1954111929, intValue, -1, "androidx.compose.material3.internal.TextFieldTransitionScope.<anonymous> (TextFieldImpl.kt:438)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return this.$transitionSpec;
    }
}
