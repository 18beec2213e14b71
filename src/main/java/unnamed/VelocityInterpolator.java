/*
 * Interpolator base class that also requires subclasses to report a current velocity.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class VelocityInterpolator implements Interpolator {
    @Override
    public abstract float getInterpolation(float input);

    public abstract float getVelocity();
}
