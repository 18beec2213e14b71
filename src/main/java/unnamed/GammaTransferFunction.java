/*
 * Applies a power curve with the stored gamma, clamping negative inputs to 0 first.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;

public final class GammaTransferFunction implements DoubleTransform {
    public final int variant;
    public final double gamma;

    public GammaTransferFunction(double gamma, int variant) {
        this.variant = variant;
        this.gamma = gamma;
    }

    @Override
    public final double invoke(double d) {
        // Variant 0 raises the input to 1/gamma, and any other variant raises it to gamma. For
        // example, with gamma 2.2 and input 0.5, variant 0 gives about 0.730 and variant 1 gives
        // about 0.218.
        switch (this.variant) {
            case 0:
                Rgb.Companion companion = Rgb.Companion;
                return Math.pow(d < 0.0d ? 0.0d : d, 1.0d / this.gamma);
            default:
                Rgb.Companion companion2 = Rgb.Companion;
                return Math.pow(d < 0.0d ? 0.0d : d, this.gamma);
        }
    }
}
