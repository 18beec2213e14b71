/*
 * Exposes the three DrawPointMode constants, lines, points and polygon, as int-returning getters
 * on an instance.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PathTypes {
    public PathTypes(DefaultConstructorMarker marker) {
    }

    public final int getLines_r_lszbg() {
        return DrawPointMode.LINES;
    }

    public final int getPoints_r_lszbg() {
        return DrawPointMode.POINTS;
    }

    public final int getPolygon_r_lszbg() {
        return DrawPointMode.POLYGON;
    }
}
