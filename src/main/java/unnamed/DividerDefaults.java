/*
 * Default divider values. Thickness is copied once from DividerStyle when the class loads. Colour
 * is resolved from DividerStyle's colour token through the current Composer, with optional trace
 * events around the lookup.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

public final class DividerDefaults {
    public static final DividerDefaults INSTANCE = new DividerDefaults();
    public static final int $stable = 0;
    public static final float thickness;

    public DividerDefaults() {
    }

    public final float getThickness_D9Ej5fM() {
        return thickness;
    }

    public final long getColor(Composer $composer, int $changed) {
        long outlineVariant;

        // Start and end use the same trace check, so each started trace section is ended.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(77461041, $changed, -1, "androidx.compose.material3.DividerDefaults.<get-color> (Divider.kt:116)");
        }

        // Needs the Composer, so the colour can only be resolved while composing.
        outlineVariant = ColorSchemeResolver.getValue(DividerStyle.INSTANCE.getColor(), $composer, 6);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return outlineVariant;
    }

    static {
        // Runs once during static initialisation, so thickness keeps the value DividerStyle had at
        // that time.
        thickness = DividerStyle.INSTANCE.getThickness_D9Ej5fM();
    }
}
