/*
 * Wraps a Point by reference, reading width from x and height from y.
 */
package unnamed;

import android.graphics.Point;

public class SizeHolder {
    public final Point size;

    public SizeHolder(Point point) {
        this.size = point;
    }

    public int getHeight() {
        return this.size.y;
    }

    public int getWidth() {
        return this.size.x;
    }
}
