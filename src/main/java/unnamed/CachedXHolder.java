/*
 * Mutable holder for one cached x value, where NaN means nothing is cached.
 */
package unnamed;

public final class CachedXHolder {
    public static final int $stable = 8;
    public float cachedX = Float.NaN;

    public final float getCachedX() {
        return cachedX;
    }

    public final void resetCachedX() {
        cachedX = Float.NaN;
    }

    public final void setCachedX(float value) {
        cachedX = value;
    }
}
