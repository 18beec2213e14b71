/*
 * Bidirectional list iterator whose cursor index moves over 0 to size. Subclasses provide elements
 * through elementAt. The constructor passes position and size to Checks.checkPositionIndex before
 * storing them.
 */
package unnamed;

public abstract class IndexedIterator2 extends UnmodifiableListIterator {
    public final int size;
    public int index;

    /**
     * Returns the element with the specified index. This method is called by {@code next()} and
     * {@code previous()}.
     */
    public abstract Object elementAt(int index);

    public IndexedIterator2(int size, int position) {
        Checks.checkPositionIndex(position, size, "index");
        this.size = size;
        this.index = position;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            // On exhaustion ErrorLogger2.noSuchElement is called, and null is returned if it
            // returns.
            ErrorLogger2.noSuchElement();
            return null;
        }
        // Post-increment: reads the element at the cursor, then advances.
        return elementAt(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            ErrorLogger2.noSuchElement();
            return null;
        }
        // Pre-decrement: from index 3 this returns elementAt(2) and leaves index at 2, so next()
        // would return that same element again.
        return elementAt(--index);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }
}
