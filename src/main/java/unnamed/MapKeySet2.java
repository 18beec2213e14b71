/*
 * Exposes the keys of an IdentityMap as a Set view. Queries and removals go straight to the
 * backing map, and additions are rejected. The map tracks slot states in a metadata array of
 * longs, eight one-byte slots per long. remove probes this table by hash, while removeAll and
 * retainAll scan every slot group and delete through removeValueAt. Changes made through the view
 * show in the map and the other way round.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MapKeySet2 implements Set, MutableEntrySet {

    /**
     * The only state of the view; every method reads or changes this map.
     */
    public final IdentityMap map;

    @Override
    public boolean add(Object element) {
        // A key cannot be added without a value, so both add methods always throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<Object> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean contains(Object element) {
        return map.containsKey(element);
    }

    @Override
    public boolean containsAll(Collection<?> elements) {
        Collection collection = (Collection) elements;
        // An empty argument returns true, as for any set.
        if (!collection.isEmpty()) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                if (!map.containsKey(it.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    public int getSize() {
        return map._size;
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Iterator<Object> iterator() {
        return new androidx.collection.b(this);
    }

    @Override
    public boolean remove(Object element) {
        // Open-addressing probe over the 8-slot metadata groups of the backing map.
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        // The low 7 bits form the tag stored per slot, and the bits above select the first slot to
        // probe.
        int h2 = spread & 0x7f;
        IdentityMap identityMap = this.map;
        int capacity = identityMap._capacity;
        // capacity is used as a bit mask, which keeps probe within 0..capacity.
        int probe = spread >>> 7 & capacity;
        int probeOffset = 0;
        while (true) {
            long[] metadata = identityMap.metadata;
            int groupIndex = probe >> 3;
            // Turns the slot number into a long index and a bit shift; for example, probe 11 lies
            // in long 1 at bit 24.
            int bitOffset = (probe & 7) << 3;
            long low = metadata[groupIndex] >>> bitOffset;
            // Reads the eight metadata bytes starting at probe, even when they straddle two longs.
            // The -(bitOffset) >> 63 mask zeroes the borrowed part when bitOffset is 0, because a
            // Java shift by 64 is a shift by 0. This also needs a long past each group.
            long group = metadata[groupIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | low;
            // XOR with h2 repeated in every byte turns each byte equal to the tag into a zero
            // byte.
            long matches = h2 * 72340172838076673L ^ group;
            // Sets the high bit of each byte that looks zero. False positives are possible, and
            // the key comparison below rejects them.
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    // The lowest set bit picks the byte; for example, bit 23 is byte 2, giving
                    // slot probe + 2 wrapped by the mask.
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & capacity;
                    if (!Intrinsics.areEqual(identityMap.keys[index], element)) {
                        // Clears the lowest candidate bit and tries the next one.
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // A byte with its high bit set and bit 1 clear ends the search with no match.
                    // Otherwise the probe moves on by 8, then 16, then 24 slots, and so on.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probe = probe + probeOffset & capacity;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    // Removes the whole entry, so the value goes with the key.
                    identityMap.removeValueAt(index);
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        IdentityMap identityMap = this.map;
        long[] jArr = identityMap.metadata;
        // Groups 0..length are scanned, which leaves the final long of metadata out as a group of
        // its own.
        int length = jArr.length - 2;
        boolean z = false;
        // Fewer than two longs means there are no groups, so nothing is removed.
        if (length < 0) {
            return false;
        }
        int i = 0;
        while (true) {
            long j = jArr[i];
            // Skips a group at once when every byte has its high bit set and bit 0 clear, which
            // means no slot in it is occupied.
            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                // Visits 8 slots, or 7 in the last group: (~(i - length)) >>> 31 is 1 only when i
                // == length.
                int i2 = 8 - ((~(i - length)) >>> 31);
                for (int i3 = 0; i3 < i2; i3++) {
                    // A byte below 128 marks an occupied slot whose key is checked.
                    if ((255 & j) < 128) {
                        // Slot index is group times 8 plus the byte position.
                        int i4 = (i << 3) + i3;
                        if (CollectionsKt.contains((Iterable) elements, identityMap.keys[i4])) {
                            identityMap.removeValueAt(i4);
                            z = true;
                        }
                    }
                    j >>= 8;
                }
                // A count below 8 means the last group was just scanned.
                if (i2 != 8) {
                    return z;
                }
            }
            if (i == length) {
                return z;
            }
            i++;
        }
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        IdentityMap identityMap = this.map;
        long[] jArr = identityMap.metadata;
        int length = jArr.length - 2;
        boolean z = false;
        if (length < 0) {
            return false;
        }
        int i = 0;
        while (true) {
            long j = jArr[i];
            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                int i2 = 8 - ((~(i - length)) >>> 31);
                for (int i3 = 0; i3 < i2; i3++) {
                    if ((255 & j) < 128) {
                        int i4 = (i << 3) + i3;
                        // Same scan as removeAll with the test inverted: keys absent from elements
                        // are removed.
                        if (!CollectionsKt.contains((Iterable) elements, identityMap.keys[i4])) {
                            identityMap.removeValueAt(i4);
                            z = true;
                        }
                    }
                    j >>= 8;
                }
                if (i2 != 8) {
                    return z;
                }
            }
            if (i == length) {
                return z;
            }
            i++;
        }
    }

    /**
     * The view keeps this map reference, so it shares the map's contents.
     */
    public MapKeySet2(IdentityMap identityMap) {
        this.map = identityMap;
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public Object[] toArray() {
        return CollectionToArrayKt.toArray(this);
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return (T[]) CollectionToArrayKt.toArray(this, array);
    }
}
