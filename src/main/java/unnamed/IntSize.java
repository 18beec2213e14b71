/*
 * Immutable width-and-height pair in which each side is either non-negative or -1; the pair -1 by
 * -1 serves as the UNSPECIFIED constant, and equality and hashing compare both sides.
 */
package unnamed;

public final class IntSize {

    public static final IntSize UNSPECIFIED = new IntSize(-1, -1);
    public final int width;
    public final int height;

    static {
        new IntSize(0, 0);
        String deviceInfo = Util.DEVICE_INFO;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public IntSize(int width, int height) {
        this.width = width;
        this.height = height;
        // The check runs after the fields are set: (-2, 5) fails, while (-1, 0) passes.
        Assertions.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntSize) {
            IntSize intSize = (IntSize) obj;
            if (this.width == intSize.width && this.height == intSize.height) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.width;
        // Swaps the width's 16-bit halves before the XOR: IntSize(1,2) hashes to 65536^2 = 65538
        // and IntSize(2,1) hashes to 131073, so swapped sizes rarely collide.
        return this.height ^ ((i >>> 16) | (i << 16));
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
