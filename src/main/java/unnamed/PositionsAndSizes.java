/*
 * Pairs a positions array with a sizes array and returns both stored references, not copies, so
 * writes through a getter change the held data.
 */
package unnamed;

public final class PositionsAndSizes {
    public static final int $stable = 8;
    public final int[] positions;
    public final int[] sizes;

    public PositionsAndSizes(int[] iArr, int[] iArr2) {
        this.positions = iArr;
        this.sizes = iArr2;
    }

    public final int[] getPositions() {
        return this.positions;
    }

    public final int[] getSizes() {
        return this.sizes;
    }
}
