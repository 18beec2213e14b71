/*
 * Adapts a ValueCurve to the platform Interpolator, so each animation fraction is answered by the
 * curve's value at that fraction, narrowed to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class CurveInterpolator implements Interpolator {
    public final ValueCurve curve;

    public CurveInterpolator(ValueCurve valueCurve) {
        this.curve = valueCurve;
    }

    @Override
    public float getInterpolation(float f) {
        return (float) this.curve.get(f);
    }
}
