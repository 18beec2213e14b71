/*
 * Read-only list iterator over positions 0 to size that leaves element lookup to subclasses
 * through elementAt. The cursor index sits between elements: next reads at the cursor and then
 * advances, while previous steps back and then reads, so alternating calls return the same
 * element.
 */
package unnamed;

public abstract class BoundedListIterator extends ReadOnlyListIterator {
    public final int size;
    public int index;

    public BoundedListIterator(int size, int index) {
        // The starting cursor is checked against size before any state is assigned.
        IndexChecks.checkPositionIndex(index, size, "index");
        this.size = size;
        this.index = index;
    }

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return elementAt(i);
        }
        ErrorLogger2.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Example: with index 2, previous moves the cursor to 1 and returns elementAt(1),
            // which a following next would return again.
            int i = this.index - 1;
            this.index = i;
            return elementAt(i);
        }
        ErrorLogger2.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
