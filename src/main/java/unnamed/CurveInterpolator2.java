/*
 * Adapts a ValueCurve to Android's Interpolator by evaluating the curve at the input fraction and
 * casting the result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class CurveInterpolator2 implements Interpolator {
    public final ValueCurve curve;

    public CurveInterpolator2(ValueCurve valueCurve) {
        this.curve = valueCurve;
    }

    @Override // android.animation.TimeInterpolator, android.view.animation.Interpolator
    public float getInterpolation(float f) {
        return (float) this.curve.get(f);
    }
}
