/*
 * Composable lambda that applies a Material theme to the given content, filling any theme value
 * left null with an expressive or default one. The generic invoke unpacks the composer and change
 * flags and delegates to the typed invoke, which either runs the body, with optional trace events
 * around it, or skips the group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;

public final class MaterialExpressiveThemeContent implements Function2 {
    public final Function2 $content;
    public final ColorScheme $expressiveLightColorScheme;
    public final Shapes $expressiveShapes;
    public final Typography $expressiveTypography;
    public final MotionScheme $motionScheme;

    public MaterialExpressiveThemeContent(
        ColorScheme colorScheme,
        MotionScheme motionScheme,
        Shapes shapes,
        Typography typography,
        Function2 content) {
        this.$expressiveLightColorScheme = colorScheme;
        this.$motionScheme = motionScheme;
        this.$expressiveShapes = shapes;
        this.$expressiveTypography = typography;
        this.$content = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument arrives boxed, so it is read as a Number before delegating; the
        // result is always Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When shouldExecute, given the low two bits of i, returns false, skipToGroupEnd moves the
        // composer past this group so its earlier output is kept.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(1535649272, i, -1, "androidx.compose.material3.MaterialExpressiveTheme.<anonymous> (MaterialTheme.kt:201)");
            // Each null field is replaced on every run, so a null color scheme gives
            // expressiveLightColorScheme and a null motion scheme the expressive one.
            ColorScheme expressiveLightColorScheme2 = this.$expressiveLightColorScheme == null ? ColorSchemeKt.expressiveLightColorScheme() : this.$expressiveLightColorScheme;
            MotionScheme expressive$material3 = this.$motionScheme == null ? MotionScheme.Companion.expressive$material3() : this.$motionScheme;
            // Null shapes and typography become fresh instances built from null arguments.
            Shapes shapes = this.$expressiveShapes == null ? new Shapes(null, null, null, null, null, 31, null) : this.$expressiveShapes;
            Typography typography = this.$expressiveTypography == null ? new Typography(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null) : this.$expressiveTypography;
            MaterialThemeKt.MaterialTheme(expressiveLightColorScheme2, expressive$material3, shapes, typography, this.$content, composer, 0, 0);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
            return;
        }
        composer.skipToGroupEnd();
    }
}
