/*
 * Sequential list view over a LinkedListMultimap. Its size comes from the multimap's size field,
 * and iteration goes through an EntryValueView wrapped around a LinkedEntry that starts at the
 * requested index.
 */
package unnamed;

import com.google.common.collect.LinkedListMultimap;

import java.util.AbstractSequentialList;
import java.util.ListIterator;

public final class MultimapValueList extends AbstractSequentialList {
    public final LinkedListMultimap multimap;

    public MultimapValueList(LinkedListMultimap linkedListMultimap) {
        this.multimap = linkedListMultimap;
    }

    @Override // java.util.AbstractSequentialList, java.util.AbstractList, java.util.List
    public ListIterator listIterator(int i) {
        LinkedEntry linkedEntry = new LinkedEntry(this.multimap, i);
        return new EntryValueView(linkedEntry, linkedEntry);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        // The field is read on every call, so the size follows later changes to the multimap
        // instead of being fixed at construction.
        return this.multimap.size;
    }
}
