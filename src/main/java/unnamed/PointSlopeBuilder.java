/*
 * Builds a line through the stored point (x, y), either from a second point or from a slope. Equal
 * x values and infinite slopes both produce a vertical line.
 */
package unnamed;

public final class PointSlopeBuilder {
    public final double x;
    public final double y;

    public PointSlopeBuilder(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public Line and(double x2, double y2) {
        Preconditions4.checkArgument(DoubleChecks.isFinite(x2) && DoubleChecks.isFinite(y2));
        double startX = this.x;
        double startY = this.y;
        if (x2 == startX) {
            // Two identical points don't define a line, so an equal y is rejected.
            Preconditions4.checkArgument(y2 != startY);
            return new VerticalLine(startX);
        }
        // For example, from (1, 2) to (3, 6) the slope is 2, and withSlope then gives intercept 2
        // - 1 * 2 = 0.
        double slope = (y2 - startY) / (x2 - startX);
        return withSlope(slope);
    }

    public Line withSlope(double slope) {
        Preconditions4.checkArgument(!Double.isNaN(slope));
        if (DoubleChecks.isFinite(slope)) {
            return new SlopedLine(slope, this.y - (this.x * slope));
        }
        return new VerticalLine(this.x);
    }
}
