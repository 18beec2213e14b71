/*
 * Interpolator that reads the host's interpolator field on every call, so replacing that field
 * changes the curve without rebuilding this wrapper.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorWrapper implements Interpolator {
    public final SettlingController host;

    public InterpolatorWrapper(SettlingController settlingController) {
        this.host = settlingController;
    }

    @Override
    public float getInterpolation(float f) {
        return this.host.interpolator.getInterpolation(f);
    }
}
