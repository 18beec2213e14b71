/*
 * Produces a Density whose pixel conversion blends two other densities by a fixed fraction.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.fontscaling.MathUtils;

public final class InterpolatedDensity implements Density {
    public final Density first;
    public final Density second;
    public final float fraction;

    public InterpolatedDensity(Density density, Density density2, float f) {
        this.first = density;
        this.second = density2;
        this.fraction = f;
    }

    @Override // unnamed.Density
    public float toPx_TmRCtEA(long j, Density density2) {
        return MathUtils.lerp(this.first.toPx_TmRCtEA(j, density2), this.second.toPx_TmRCtEA(j, density2), this.fraction);
    }
}
