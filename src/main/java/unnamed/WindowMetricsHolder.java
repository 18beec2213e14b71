/*
 * Value object pairing a window's bounds with a display density, with helpers that convert the
 * pixel size to dp by dividing by the density. Equality requires the same class, equal bounds and
 * equal density, and hashCode combines the same two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;

public final class WindowMetricsHolder {
    public final WindowRectWrapper bounds;
    public final float density;

    public WindowMetricsHolder(WindowRectWrapper bounds2, float density2) {
        this.bounds = bounds2;
        this.density = density2;
    }

    public WindowMetricsHolder(Rect bounds2, float density2) {
        this(new WindowRectWrapper(bounds2), density2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class<?> otherClass = null;
        if (other != null) {
            otherClass = other.getClass();
        }
        // Comparing classes makes null and every other type return false.
        if (!Intrinsics.areEqual((Object) WindowMetricsHolder.class, (Object) otherClass)) {
            return false;
        }
        WindowMetricsHolder other2 = (WindowMetricsHolder) other;
        if (!Intrinsics.areEqual((Object) this.bounds, (Object) other2.bounds)) {
            return false;
        }
        // Primitive comparison, so a NaN density never matches another holder's density.
        return (this.density > other2.density ? 1 : (this.density == other2.density ? 0 : -1)) == 0;
    }

    public final Rect getBounds() {
        return this.bounds.toRect();
    }

    public final float getDensity() {
        return this.density;
    }

    public final float getHeightDp() {
        // For example, 2400 px tall at density 3.0 gives 800 dp. A zero density gives Infinity in
        // float division, or NaN when the height is also zero.
        return ((float) getBounds().height()) / this.density;
    }

    public final float getWidthDp() {
        return ((float) getBounds().width()) / this.density;
    }

    @Override
    public final int hashCode() {
        return (this.bounds.hashCode() * 31) + Float.hashCode(this.density);
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
    }
}
