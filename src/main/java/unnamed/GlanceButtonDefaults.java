/*
 * Builds the default container and content colors for a Glance button inside a Compose replaceable
 * group, filling defaulted parameters from the widget theme.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class GlanceButtonDefaults {
    public static final int $stable = 0;
    public static final GlanceButtonDefaults INSTANCE = new GlanceButtonDefaults();

    public final ContentColors buttonColors(wt2 containerColor, wt2 contentColor, Composer $composer, int $changed, int $default) {
        $composer.startReplaceableGroup(207135993);
        // Bit 1 of $default replaces containerColor with the theme's primary and bit 2 replaces
        // contentColor with onPrimary; $default 3 takes both from the theme, while 0 keeps both
        // arguments.
        if ((1 & $default) != 0) {
            containerColor = WidgetTheme.INSTANCE.getColors($composer, 6).getPrimary();
        }
        if ((2 & $default) != 0) {
            contentColor = WidgetTheme.INSTANCE.getColors($composer, 6).getOnPrimary();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(207135993, $changed, -1, "androidx.glance.ButtonDefaults.buttonColors (Button.kt:198)");
        }
        ContentColors contentColors = new ContentColors(containerColor, contentColor);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return contentColors;
    }
}
