/*
 * Two-way iterator over an Object array; the parent keeps the index and bounds, next reads and
 * then advances, and previous steps back and then reads.
 */
package unnamed;

public final class ArrayListIterator extends IndexedIterator {
    public final Object[] array;

    public ArrayListIterator(Object[] objArr, int i, int i2) {
        super(i, i2);
        this.array = objArr;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            int index = getIndex();
            setIndex(getIndex() + 1);
            return this.array[index];
        }
        // When nothing is left, control goes to ErrorLogger2.reportNoSuchElement, and null comes
        // back only if that call returns.
        ErrorLogger2.reportNoSuchElement();
        return null;
    }

    @Override
    public Object previous() {
        if (hasPrevious()) {
            setIndex(getIndex() - 1);
            return this.array[getIndex()];
        }
        ErrorLogger2.reportNoSuchElement();
        return null;
    }
}
