/*
 * Immutable value of four int insets, with equality, hashing and text output all based on the same
 * four fields.
 */
package unnamed;

public final class Insets3 {
    public static final int $stable = 0;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets3(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Insets3) {
            Insets3 insets = (Insets3) other;
            // Two instances are equal only when all four sides match.
            return this.left == insets.left && this.top == insets.top && this.right == insets.right && this.bottom == insets.bottom;
        }
        return false;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getTop() {
        return this.top;
    }

    @Override
    public int hashCode() {
        // Example: left 1, top 2, right 3, bottom 4 gives ((1*31+2)*31+3)*31+4 = 31810; large
        // values wrap silently in int arithmetic.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public String toString() {
        // The label reads InsetsValues, not the class name, so logs show that text.
        return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
