/*
 * Mutable entry-set view over a MutableScatterMap. Reads, removals and clear act directly on the
 * backing map, while add and addAll throw UnsupportedOperationException. An entry is a member when
 * its key maps to an equal value. remove(Entry) probes the map's open-addressing table itself: it
 * hashes the key, scans 8-slot metadata groups for bytes that match the 7-bit hash tag, and
 * removes a slot only when both key and value are equal. removeAll and retainAll instead walk
 * every metadata group in slot order and compare each full slot with the entries of the given
 * collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import androidx.collection.MutableScatterMap;
import kotlin.jvm.internal.Intrinsics;

public final class ScatterMapEntries implements Set, MutableEntrySet {
    public final MutableScatterMap map;

    @Override
    public Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public boolean add(Object element) {
        return add((Map.Entry) element);
    }

    @Override
    public final boolean contains(Object element) {
        // The type check comes before the cast, so an argument of the wrong type gives false
        // instead of throwing.
        if (!TypeChecks.isMutableMapEntry(element)) {
            return false;
        }
        return contains((Map.Entry) element);
    }

    @Override
    public final boolean remove(Object element) {
        // As in contains, an argument of the wrong type is simply not removed.
        if (!TypeChecks.isMutableMapEntry(element)) {
            return false;
        }
        return remove((Map.Entry) element);
    }

    public ScatterMapEntries(MutableScatterMap map) {
        this.map = map;
    }

    public boolean add(Map.Entry<Object, Object> entry) {
        // Always throws; entries can be removed or read through this view but not inserted.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        map.clear();
    }

    public boolean contains(Map.Entry<Object, Object> entry) {
        return Intrinsics.areEqual(map.get(entry.getKey()), entry.getValue());
    }

    @Override
    public boolean containsAll(Collection collection) {
        // An empty collection is contained in any set.
        if (collection.isEmpty()) {
            return true;
        }
        for (Object element : collection) {
            // Every element is cast to Map.Entry, so an element of another type throws
            // ClassCastException instead of giving false.
            Map.Entry entry = (Map.Entry) element;
            if (!Intrinsics.areEqual(map.get(entry.getKey()), entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    public int getSize() {
        // Reads the map's internal _size count directly instead of counting entries.
        return map._size;
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return new androidx.collection.a(this);
    }

    public boolean remove(Map.Entry<Object, Object> entry) {
        Object key = entry.getKey();
        // Probe the metadata groups for the key's slot; the entry is removed only if the value matches too.
        int hashSeed = (key != null ? key.hashCode() : 0) * -862048943;
        int hash = hashSeed ^ hashSeed << 16;
        // The low 7 bits form the tag kept in a full slot's metadata byte. The bits above them,
        // masked with capacity, pick the first slot, so with capacity 15 and hash >>> 7 equal to
        // 37 the probe starts at 37 & 15 = 5.
        int hashTag = hash & 0x7f;
        MutableScatterMap map = this.map;
        int capacity = map._capacity;
        int probeOffset = hash >>> 7 & capacity;
        int probeStep = 0;
        while (true) {
            long[] metadata = map.metadata;
            int wordIndex = probeOffset >> 3;
            // Reads 8 metadata bytes starting at probeOffset even when it is not word aligned. For
            // probeOffset 11, word 1 is shifted right by 24 to supply bytes 3 to 7, and word 2
            // fills the top three bytes.
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            // The mask -(shift >> 63) is 0 when shift is 0, which drops the next word's part; a
            // long shifted by 64 would be left unchanged and would corrupt the group.
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long tagBits = hashTag * 72340172838076673L ^ group;
            // XOR with the repeated tag leaves a zero byte wherever a slot's metadata equals the
            // tag, and the mask sets the high bit of each such candidate byte. Candidates can be
            // false hits, so the key comparison below confirms them.
            long matches = ~tagBits & tagBits - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    // The lowest set bit gives the candidate's byte within the group. If bit 23 is
                    // set, the byte is 23 >> 3 = 2, and the slot is probeOffset + 2 wrapped by
                    // capacity.
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & capacity;
                    if (!Intrinsics.areEqual(map.keys[index], key)) {
                        // A tag hit with a different key clears the lowest match bit, and the next
                        // candidate in the same group is tried.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // With no candidates left, a group that holds an empty slot ends the search
                    // because the key is absent. Otherwise the step grows by 8 each round, so the
                    // probe moves 8, then 16, then 24 slots further.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeStep += 8;
                        probeOffset = probeOffset + probeStep & capacity;
                        break;
                    }
                    index = -1;
                }
                // A key found with a different value, or an absent key (index -1), returns false
                // and leaves the map unchanged.
                if (index >= 0 && Intrinsics.areEqual(map.values[index], entry.getValue())) {
                    map.removeValueAt(index);
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        MutableScatterMap map = this.map;
        long[] metadata = map.metadata;
        // Groups 0 through length - 2 are scanned; with fewer than two metadata words the loop is
        // skipped and false is returned.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            boolean modified = false;
            while (true) {
                long word = metadata[groupIndex];
                // Groups without any full slot are skipped.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group has 8 slots except the last, which is scanned as 7. The term
                    // ~(groupIndex - lastGroup) >>> 31 is 1 only when groupIndex equals lastGroup,
                    // for example 3 and 3 give 8 - 1 = 7.
                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        nextSlot: {
                            // A byte below 128 has its high bit clear, which marks a full slot;
                            // empty and deleted slots are passed over.
                            if ((0xffL & word) < 128L) {
                                int index = (groupIndex << 3) + slot;
                                // Each full slot scans the whole collection for an entry with
                                // equal key and value, so the cost grows with slots times
                                // collection size.
                                Iterator iterator = collection.iterator();
                                Map.Entry entry;
                                do {
                                    if (!iterator.hasNext()) {
                                        break nextSlot;
                                    }
                                    entry = (Map.Entry) iterator.next();
                                } while (!Intrinsics.areEqual(entry.getKey(), map.keys[index])
                                        || !Intrinsics.areEqual(entry.getValue(), map.values[index]));
                                // word is a local copy taken before the loop, so removing a slot
                                // does not disturb the scan of the rest of this group.
                                map.removeValueAt(index);
                                modified = true;
                            }
                        }
                        // Shifting brings the next slot's metadata byte into the low 8 bits.
                        word >>= 8;
                    }
                    // A group with fewer than 8 slots is the last one, so the scan stops here.
                    if (slotCount != 8) {
                        return modified;
                    }
                }
                if (groupIndex == lastGroup) {
                    return modified;
                }
                groupIndex++;
            }
        }
        return false;
    }

    @Override
    public boolean retainAll(Collection collection) {
        MutableScatterMap map = this.map;
        long[] metadata = map.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            boolean modified = false;
            while (true) {
                long word = metadata[groupIndex];
                // Groups without any full slot are skipped.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Mirror of removeAll: a full slot is kept only if some entry in the
                        // collection has an equal key and value.
                        if ((0xffL & word) < 128L) {
                            int index = (groupIndex << 3) + slot;
                            Iterator iterator = collection.iterator();
                            Map.Entry entry;
                            do {
                                if (!iterator.hasNext()) {
                                    // The collection ran out without a match, so the slot is
                                    // removed; an empty collection therefore clears every entry.
                                    map.removeValueAt(index);
                                    modified = true;
                                    break;
                                }
                                entry = (Map.Entry) iterator.next();
                            } while (!Intrinsics.areEqual(entry.getKey(), map.keys[index])
                                    || !Intrinsics.areEqual(entry.getValue(), map.values[index]));
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return modified;
                    }
                }
                if (groupIndex == lastGroup) {
                    return modified;
                }
                groupIndex++;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        // Same count as getSize, taken from the map's _size.
        return getSize();
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CollectionArrays.toArray(this, array);
    }
}
