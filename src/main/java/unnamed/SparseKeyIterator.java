/*
 * Iterates the keys of a KeyedSparseArray in index order, returning keyAt for positions 0 up to
 * size minus one.
 */
package unnamed;

public final class SparseKeyIterator extends LongIteratorBase {
    public int index;

    public final KeyedSparseArray array;

    public SparseKeyIterator(KeyedSparseArray array) {
        this.array = array;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public boolean hasNext() {
        // Reads size on every call, so the bound follows the array's current size; setIndex can
        // restart or skip ahead.
        return this.index < this.array.size();
    }

    @Override
    public long nextLong() {
        KeyedSparseArray keyedSparseArray = this.array;
        int i = this.index;
        this.index = i + 1;
        return keyedSparseArray.keyAt(i);
    }

    public final void setIndex(int i) {
        this.index = i;
    }
}
