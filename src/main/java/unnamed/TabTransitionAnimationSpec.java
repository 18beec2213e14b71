/*
 * Compose lambda that picks the animation spec for a tab's selection transition, reading the spec
 * from the motion scheme during composition. The work is wrapped in a replace group, with a
 * distinct inner group for each branch, and trace events are emitted only while tracing is active.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class TabTransitionAnimationSpec implements Function3 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final TabTransitionAnimationSpec INSTANCE = new TabTransitionAnimationSpec();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The bridge unboxes the third argument, the changed flags, into an int.
        return invoke((TransitionSegment) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    public final FiniteAnimationSpec invoke(TransitionSegment segment, Composer composer, int i) {
        // Every startReplaceGroup here is matched by an endReplaceGroup on the same path, as the
        // composer requires balanced groups.
        composer.startReplaceGroup(1058649156);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1058649156, i, -1, "androidx.compose.material3.TabTransition.<anonymous> (Tab.kt:280)");
        }
        // Default effects while becoming selected, fast effects otherwise.
        FiniteAnimationSpec spec;
        if (segment.isTransitioningTo(Boolean.FALSE, Boolean.TRUE)) {
            // Each branch uses its own group key, so the composer can tell the two branches apart
            // between recompositions.
            composer.startReplaceGroup(272207019);
            spec = MotionSchemeLookup.value(MotionSchemeKeyTokens.DefaultEffects, composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(272326989);
            spec = MotionSchemeLookup.value(MotionSchemeKeyTokens.FastEffects, composer, 6);
            composer.endReplaceGroup();
        }
        // The end trace event is emitted only under the same condition as the start, so the two
        // stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return spec;
    }
}
