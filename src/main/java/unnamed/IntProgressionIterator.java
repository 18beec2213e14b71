/*
 * Iterates an arithmetic int progression from a first value to an end value by a fixed step,
 * yielding the end value itself last.
 */
package unnamed;

public final class IntProgressionIterator extends IntIteratorUtils {
    public final int step;
    public final int end;
    public boolean hasRemaining;
    public int nextValue;

    public IntProgressionIterator(int i, int i2, int i3) {
        this.step = i3;
        this.end = i2;
        // Empty when the first value already lies past the end in the step's direction.
        boolean z = true;
        if (i3 <= 0 ? i < i2 : i > i2) {
            z = false;
        }
        this.hasRemaining = z;
        this.nextValue = z ? i : i2;
    }

    public final int getStep() {
        return this.step;
    }

    public boolean hasNext() {
        return this.hasRemaining;
    }

    public int nextInt() {
        int i = this.nextValue;
        // Equality with end marks the last element, so end must be reachable from the start in
        // whole steps; e.g. start 1, end 5, step 2 yields 1, 3, 5, and the third call clears
        // hasRemaining.
        if (i != this.end) {
            this.nextValue = this.step + i;
        } else if (this.hasRemaining) {
            this.hasRemaining = false;
        } else {
            ErrorLogger2.throwNoSuchElement();
            return 0;
        }
        return i;
    }
}
