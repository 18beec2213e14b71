/*
 * Applies one of two Rgb functions, clamped to the range rgb.e to rgb.f. Branch 0 clamps the
 * output of rgb.k, and any other branch clamps the input before passing it to rgb.n.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.graphics.colorspace.Rgb;

public final class ClampedTransferFunction implements DoubleTransform {
    public final int branch;
    public final Rgb rgb;

    public ClampedTransferFunction(Rgb rgb, int i) {
        this.branch = i;
        this.rgb = rgb;
    }

    @Override
    public final double invoke(double value) {
        switch (this.branch) {
            case 0:
                return RangesKt.coerceIn(this.rgb.k.invoke(value), this.rgb.e, this.rgb.f);
            default:
                return this.rgb.n.invoke(RangesKt.coerceIn(value, this.rgb.e, this.rgb.f));
        }
    }
}
