/*
 * Walks the slot values that belong to one group of a table, whose groups are stored in a flat int
 * array. The iterator is read-only and serves as its own Iterable.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class GroupSlotIterator implements Iterable,
        Iterator,
        KMappedMarker {

    public final IdentityContext table;
    public final int start;
    public final int end;
    public int index;

    public GroupSlotIterator(final IdentityContext table,
                             final int group) {
        this.table = table;
        // Each group record is five ints wide, and the entry at offset 4 is where the group's
        // slots begin; for group 2 that is groups[14].
        this.start = table.getGroups()[(group * 5) + 4];
        // The next group's start bounds this group, for example groups[19] for group 2. The last
        // group has no successor, so its slots run to the table's slot count.
        this.end = group + 1 < table.getGroupsSize()
                ? table.getGroups()[((group + 1) * 5) + 4]
                : table.getSlotsSize();
        this.index = start;
    }

    public final IdentityContext getTable() {
        return table;
    }

    public final int getStart() {
        return start;
    }

    public final int getEnd() {
        return end;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(final int index) {
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Object next() {
        // An index outside the slots array yields null instead of an exception, and the index
        // still advances.
        final Object obj = (index >= 0 && index < table.getSlots_2().length)
                ? table.getSlots_2()[index]
                : null;
        index += 1;
        return obj;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    @Override
    public Iterator<Object> iterator() {
        // Returning this means the iterable can be walked only once; a second loop resumes from
        // wherever index was left.
        return this;
    }

}
