/*
 * SpacingStrategy that returns either a fixed spacing converted to pixels or a fraction of the
 * given size.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.math.MathKt;

public final class SpacingCalculator implements SpacingStrategy {
    public final float spacing;

    public final int mode;

    public SpacingCalculator(float spacing, int mode) {
        this.mode = mode;
        this.spacing = spacing;
    }

    @Override
    public final int calculateSpacing(Density density2, int index, int size) {
        // mode 0: fixed spacing converted to pixels; otherwise a fraction of the size
        switch (this.mode) {
            case 0:
                // spacing is treated as dp here, so 8 at density 2 gives 16 pixels.
                return density2.roundToPx_0680j_4(this.spacing);
            default:
                // For example, spacing 0.25 with size 120 gives 30; results that fall halfway
                // round up.
                return MathKt.roundToInt(size * this.spacing);
        }
    }
}
