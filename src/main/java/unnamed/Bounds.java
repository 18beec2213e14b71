package unnamed;

/**
 * Holds a rectangle's start and end corners plus a reverse flag.
 */
public final class Bounds {
    public int endX;
    public int endY;
    public boolean reverse;
    public int startX;
    public int startY;

    /**
     * Example: x 2 to 10 and y 0 to 5 gives min(8, 5) = 5.
     */
    public final int minSide() {
        return Math.min(this.endX - this.startX, this.endY - this.startY);
    }
}
