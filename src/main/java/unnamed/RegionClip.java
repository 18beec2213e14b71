/*
 * Implements IntRegion on a mutable android.graphics.Region by turning Compose IntRect edges into
 * Region calls. set replaces the region with one rectangle, difference subtracts a rectangle, and
 * intersect clips against another RegionClip. difference and intersect return Region.op's result,
 * which is true when the resulting region is non-empty.
 */
package unnamed;

import android.graphics.Region;
import androidx.compose.ui.unit.IntRect;

public final class RegionClip implements IntRegion {
    public final Region region;

    public RegionClip() {
        this.region = new Region();
    }

    @Override
    public boolean difference(final IntRect layoutCoordinatesPair) {
        return this.region.op(layoutCoordinatesPair.getLeft(), layoutCoordinatesPair.getTop(), layoutCoordinatesPair.getRight(), layoutCoordinatesPair.getBottom(), Region.Op.DIFFERENCE);
    }

    @Override
    public IntRect getBounds() {
        return RectConverters.toComposeIntRect(this.region.getBounds());
    }

    public final Region getRegion() {
        return this.region;
    }

    @Override
    public boolean intersect(final IntRegion other) {
        // other must be a RegionClip; any other IntRegion throws ClassCastException.
        return this.region.op(((RegionClip)other).region, Region.Op.INTERSECT);
    }

    @Override
    public boolean isEmpty() {
        return this.region.isEmpty();
    }

    @Override
    public void set(final IntRect layoutCoordinatesPair) {
        this.region.set(layoutCoordinatesPair.getLeft(), layoutCoordinatesPair.getTop(), layoutCoordinatesPair.getRight(), layoutCoordinatesPair.getBottom());
    }
}
