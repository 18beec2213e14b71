/*
 * Easing whose value and slope come from spline with second argument 0; spline must be assigned
 * first.
 */
package unnamed;

public final class SplineFunction extends Easing {
    public CurveFit spline;

    @Override
    public double get(double d) {
        return this.spline.getPos(d, 0);
    }

    @Override
    public double getDiff(double d) {
        return this.spline.getSlope(d, 0);
    }
}
