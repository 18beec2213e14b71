/*
 * Iterates the data slots owned directly by one group of a slot table, skipping slot ranges
 * claimed by child source groups. The constructor finds the group's slot base and data bounds,
 * marks the child ranges in a BitVector, and places the cursor on the first unmarked index. Each
 * next call reads the slot at the cursor offset by the base, then jumps to the next unmarked
 * index. hasNext compares the cursor with the data end. The iterator is its own Iterable and
 * rejects remove.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import androidx.compose.runtime.composer.linkbuffer.SlotTable;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.runtime.BitVector;

public final class SlotTableIterator implements Iterable<Object>, Iterator<Object>, KMappedMarker {
    public final SlotTable table;
    public final int slotStart;
    public final int dataStart;
    public final int dataEnd;
    public final BitVector clearRanges;
    public int cursor;

    public SlotTableIterator(final SlotTable table, final int group, final SourceGroupInfo sourceInfo) {
        this.table = table;
        // The word at group+5 holds the slot base in its bits above the low four.
        int groups = table.getAddressSpace().getGroups()[group + 5] >> 4;
        this.slotStart = groups;
        int dataStartOffset = sourceInfo.getDataStartOffset();
        this.dataStart = dataStartOffset;
        int dataEndOffset = sourceInfo.getDataEndOffset();
        if (dataEndOffset <= 0) {
            // Derive the end from the group's packed slot count; counts above 15 live in a side table.
            SlotAddressSpace addressSpace = table.getAddressSpace();
            int anchorLocation = addressSpace.getGroups()[group + 5];
            // -1 marks a group without data, so no slots are iterated.
            if (anchorLocation == -1) {
                dataEndOffset = 0;
            } else {
                // The low four bits store count minus one; 0x3 means 4 slots, and 0xF gives 16,
                // which exceeds 15, so the size is read from largeDataSizes keyed by the upper
                // bits.
                dataEndOffset = (anchorLocation & 0xf) + 1;
                if (dataEndOffset > 15) {
                    dataEndOffset = addressSpace.largeDataSizes().get(anchorLocation >> 4);
                }
            }
        }
        this.dataEnd = dataEndOffset;
        BitVector ranges = new BitVector();
        ArrayList<Object> groups1 = sourceInfo.getGroups();
        if (groups1 != null) {
            for (int i = 0; i < groups1.size(); i++) {
                Object obj = groups1.get(i);
                if (obj instanceof SourceGroupInfo) {
                    SourceGroupInfo child = (SourceGroupInfo) obj;
                    // Each child's data range is marked, so the cursor skips slots belonging to
                    // children.
                    ranges.setRange(child.getDataStartOffset(), child.getDataEndOffset());
                }
            }
        }
        this.clearRanges = ranges;
        // Starts at the first unmarked index at or after dataStart; if that index is at or past
        // dataEnd, the iteration is empty.
        this.cursor = ranges.nextClear(dataStartOffset);
    }

    public final SlotTable getTable() {
        return this.table;
    }

    @Override
    public Iterator<Object> iterator() {
        return this;
    }

    @Override
    public boolean hasNext() {
        return this.cursor < this.dataEnd;
    }

    @Override
    public Object next() {
        Object object;
        int orElse = this.cursor;
        // A cursor outside [0, dataEnd) yields null instead of throwing.
        if (orElse >= 0 && orElse < this.dataEnd) {
            object = this.table.getAddressSpace().getSlots()[orElse + this.slotStart];
        } else {
            object = null;
        }
        this.cursor = this.clearRanges.nextClear(orElse + 1);
        return object;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
