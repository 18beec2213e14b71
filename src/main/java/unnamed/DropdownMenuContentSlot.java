/*
 * A Function3 that, when invoked as a composable lambda, returns the animation spec it was built
 * with. Before returning, it opens and closes a replaceable group and emits trace events only
 * while tracing is in progress.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class DropdownMenuContentSlot implements Function3 {
    public final FiniteAnimationSpec content;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Unboxes the generic arguments for the typed overload: the first must be an
        // AnimatedVisibilityScope2, the second a Composer, and the third a Number whose int value
        // is passed on to traceEventStart.
        return invoke((AnimatedVisibilityScope2) scope, (Composer) composer, ((Number) changed).intValue());
    }

    public DropdownMenuContentSlot(FiniteAnimationSpec animationSpec2) {
        this.content = animationSpec2;
    }

    public final FiniteAnimationSpec invoke(AnimatedVisibilityScope2 animatedVisibilityScope2, Composer composer, int i) {
        // startReplaceGroup and endReplaceGroup must stay paired around the body, or the
        // composer's group structure will not balance.
        composer.startReplaceGroup(2839488);
        String str = "androidx.compose.material3.DropdownMenuContent.<anonymous> (Menu.kt:381)";
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2839488, i, -1, str);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return this.content;
    }
}
