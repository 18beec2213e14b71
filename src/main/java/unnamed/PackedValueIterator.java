/*
 * Walks the table behind an ItemSetView in entry order, turning each packed entry into a value
 * through valueAt; removal is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class PackedValueIterator implements Iterator {
    public final ItemSetView source;

    public PackedValueIterator(ItemSetView itemSetView) {
        this.source = itemSetView;
    }

    public int index = 0;


    @Override
    public final boolean hasNext() {
        PackedValueTable table = source.source;
        return index < table.size;
    }

    @Override
    public final Object next() {
        int i = index++;
        PackedValueTable table = source.source;
        // Only the low five bits select the value, e.g. an entry of 0x45 (binary 1000101) masks to
        // 5.
        return table.valueAt(table.entries[i] & 0x1f);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
