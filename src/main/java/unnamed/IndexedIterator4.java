/*
 * Walks an IndexedSource from position 0 upward through itemAt, checking the source's size on
 * every call, so changes to the source during iteration move where it stops.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator4 implements Iterator {

    public int index;

    public final IndexedSource source;

    public IndexedIterator4(IndexedSource indexedSource) {
        this.source = indexedSource;
        this.index = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.source.size();
    }

    @Override // java.util.Iterator
    public final Object next() {
        int position = this.index;
        IndexedSource indexedSource = this.source;
        if (position < indexedSource.size()) {
            int current = this.index;
            // The index advances only after a bounds check, so a failed next leaves the position
            // unchanged.
            this.index++;
            return indexedSource.itemAt(current);
        }
        // Past the end it reports an error naming the index and returns null rather than throwing.
        int badIndex = this.index;
        // Capacity is the index's digit count plus 21, the length of the message prefix.
        int length = String.valueOf(badIndex).length();
        ErrorLogger2.report(StringFormat.appendIntString(badIndex, "Out of bounds index: ", new StringBuilder(length + 21)));
        return null;
    }
}
