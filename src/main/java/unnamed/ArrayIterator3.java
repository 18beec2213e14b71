/*
 * Walks a backing array in both directions, with the inherited index as a cursor between elements.
 * next reads the slot at the index and then advances, while previous steps back and then reads, so
 * next followed by previous returns the same element.
 */
package unnamed;

public final class ArrayIterator3 extends IndexedListIterator {
    public static final int $stable = 8;
    public final Object[] items;

    public ArrayIterator3(Object[] items, int index, int rootSize) {
        super(index, rootSize);
        this.items = items;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            int idx = getIndex();
            setIndex(idx + 1);
            return items[idx];
        }
        ErrorLogger2.noSuchElement();
        return null;
    }

    @Override
    public Object previous() {
        if (hasPrevious()) {
            setIndex(getIndex() - 1);
            return items[getIndex()];
        }
        ErrorLogger2.noSuchElement();
        return null;
    }
}
