/*
 * Rectangle built from an origin plus a size, so (10, 20, 30, 40, flags) stores right 40 and
 * bottom 60, with flags kept as given.
 */
package unnamed;

public final class BoundsRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final int flags;

    public BoundsRect(float f, float f2, float f3, float f4, int i) {
        this.left = f;
        this.top = f2;
        this.right = f + f3;
        this.bottom = f2 + f4;
        this.flags = i;
    }
}
