/*
 * Piecewise rational easing curve split at pivot, with steepness shaping each side; get returns
 * the value and getDiff its derivative.
 */
package unnamed;

public final class SkewedCurveFunction extends EasingCurve {
    public double steepness;
    public double pivot;

    @Override
    public double get(double x) {
        double pivot = this.pivot;
        double steepness = this.steepness;
        if (x < pivot) {
            // With steepness 1 the denominator equals pivot, so the result is x; for example,
            // pivot 0.5 and x 0.25 gives 0.25.
            return pivot * x / ((pivot - x) * steepness + x);
        }
        // With steepness 1 this branch reduces to x - 1.
        return (x - 1.0d) * (1.0d - pivot) / (1.0d - x - (pivot - x) * steepness);
    }

    @Override
    public double getDiff(double x) {
        double pivot = this.pivot;
        double steepness = this.steepness;
        if (x < pivot) {
            double d2 = (pivot - x) * steepness + x;
            return steepness * pivot * pivot / (d2 * d2);
        }
        double d2 = pivot - 1.0d;
        double d3 = (pivot - x) * -steepness - x + 1.0d;
        return d2 * steepness * d2 / (d3 * d3);
    }
}
