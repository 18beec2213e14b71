/*
 * Density with scale 1 and font scale 1, so dp and sp map one-to-one to pixels.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class FixedDensityProvider implements Density {
    @Override
    public float getDensity() {
        return 1.0F;
    }

    @Override
    public float getFontScale() {
        return 1.0F;
    }
}
