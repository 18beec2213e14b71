/*
 * Map that keeps up to 16 entries in a sorted array searched by binary search, and puts the rest
 * in an overflow map that becomes a TreeMap once used. The array holds the smallest keys: a put
 * into a full array pushes the array's last entry to overflow, and removeAt pulls the smallest
 * overflow entry back. Lookups, size and remove consult the array first and then the overflow.
 * After makeImmutable, each mutator reaches checkMutable before changing anything.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public abstract class SortedArrayMap extends AbstractMap {
    /**
     * Array capacity. Keys whose sorted position is at or past this index live in overflowMap.
     */
    private static final int CAPACITY = 16;

    /**
     * Sorted by raw key; only slots below entryCount hold live entries.
     */
    public Object[] entries;
    public int entryCount;
    public Map overflowMap;
    /**
     * Descending view of the TreeMap, set together with it in ensureOverflowMap.
     */
    public Map descendingOverflowMap;
    public boolean immutable;
    public volatile EntrySetView entrySetView;

    /**
     * Returns the key's array index, or -(insertionPoint + 1) when the key is absent, so
     * non-negative always means found.
     */
    public final int binarySearch(final CacheKey key) {
        int lowerBound = 0;
        int upperBound = entryCount - 1;

        // The last key is checked first, so inserting in ascending order costs one comparison.
        // With 5 entries and a larger key, it returns -6 at once.
        if (upperBound >= 0) {
            final CacheKey lastRawKey = ((NodeEntry) entries[upperBound]).getRawKey();
            final int lastCompareResult = ((OrderedKey) key).compareTo(lastRawKey);

            if (lastCompareResult > 0) {
                return -(entryCount + 1);
            } else if (lastCompareResult == 0) {
                return upperBound;
            }
        }

        while (lowerBound <= upperBound) {
            // Indices never exceed 15, so the sum cannot overflow.
            final int middleIndex = (lowerBound + upperBound) / 2;
            final CacheKey middleKey = ((NodeEntry) entries[middleIndex]).getRawKey();
            final int compareResult = ((OrderedKey) key).compareTo(middleKey);

            if (compareResult < 0) {
                upperBound = middleIndex - 1;
            } else if (compareResult > 0) {
                lowerBound = middleIndex + 1;
            } else {
                return middleIndex;
            }
        }

        // lowerBound is where the key belongs. For keys 10, 20, 30 and key 25, the loop ends with
        // lowerBound 2 and returns -3.
        return -(lowerBound + 1);
    }

    @Override
    public final Set entrySet() {
        if (entrySetView == null) {
            entrySetView = new EntrySetView(this);
        }
        return entrySetView;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        // Other maps fall back to AbstractMap's entry-by-entry comparison.
        if (!(other instanceof SortedArrayMap)) {
            return super.equals(other);
        }

        final SortedArrayMap otherMap = (SortedArrayMap) other;

        final int size = size();
        if (size != otherMap.size()) {
            return false;
        }

        final int localEntryCount = entryCount;
        // Same size but split differently between array and overflow, so the slots cannot be
        // paired; full entry sets are compared instead.
        if (localEntryCount != otherMap.entryCount) {
            return entrySet().equals(otherMap.entrySet());
        }

        // With equal splits, both arrays are sorted, so slot i must match slot i.
        for (int i = 0; i < localEntryCount; i++) {
            if (!getEntryAt(i).equals(otherMap.getEntryAt(i))) {
                return false;
            }
        }

        // The overflow is compared only when it holds entries, which is when size exceeds
        // entryCount.
        if (localEntryCount != size) {
            return overflowMap.equals(otherMap.overflowMap);
        }

        return true;
    }

    @Override
    public final Object get(final Object key) {
        // A key of another type throws ClassCastException here rather than returning null.
        final CacheKey typedKey = (CacheKey) key;
        final int keyIndex = binarySearch(typedKey);
        if (keyIndex >= 0) {
            return ((NodeEntry) entries[keyIndex]).getValue();
        }
        return overflowMap.get(typedKey);
    }

    @Override
    public final int hashCode() {
        final int localEntryCount = entryCount;
        int hash = 0;
        // Summing entry hashes, plus the overflow map's own sum, keeps the result a plain sum over
        // all entries, however they are split.
        for (int i = 0; i < localEntryCount; i++) {
            hash += entries[i].hashCode();
        }

        final Map localOverflowMap = overflowMap;
        if (localOverflowMap.size() > 0) {
            hash += localOverflowMap.hashCode();
        }

        return hash;
    }

    @Override
    public final Object put(final Object key, final Object value) {
        return putEntry((CacheKey) key, value);
    }

    @Override
    public final Object remove(final Object key) {
        checkMutable();

        final CacheKey typedKey = (CacheKey) key;
        final int keyIndex = binarySearch(typedKey);
        if (keyIndex >= 0) {
            // Array hits go through removeAt so the freed slot is refilled from overflow.
            return removeAt(keyIndex);
        }

        final Map localOverflowMap = overflowMap;
        if (localOverflowMap.isEmpty()) {
            return null;
        }
        return localOverflowMap.remove(typedKey);
    }

    public final Object removeAt(final int index) {
        checkMutable();

        // Shifts later slots left over the removed one: removing index 1 of [a, b, c] copies 3 - 1
        // - 1 = 1 entry (c) into slot 1.
        final Object value = ((NodeEntry) entries[index]).getValue();
        System.arraycopy(entries, index + 1, entries, index, entryCount - index - 1);
        entryCount--;

        final Map localOverflowMap = overflowMap;
        if (!localOverflowMap.isEmpty()) {
            // ensureOverflowMap returns the sorted overflow, so next() yields its smallest key,
            // which moves into the array's freed last slot.
            final Iterator iterator = ensureOverflowMap().entrySet().iterator();
            final Map.Entry entry = (Map.Entry) iterator.next();

            entries[entryCount] = new NodeEntry(this, (CacheKey) entry.getKey(), entry.getValue());
            entryCount++;
            iterator.remove();
        }

        return value;
    }

    @Override
    public final int size() {
        // The total is array entries plus overflow entries; no key is stored in both.
        final int localEntryCount = entryCount;
        return overflowMap.size() + localEntryCount;
    }

    @Override
    public final boolean containsKey(final Object key) {
        final CacheKey typedKey = (CacheKey) key;
        return binarySearch(typedKey) >= 0 || overflowMap.containsKey(typedKey);
    }

    /**
     * Returns the old value for an existing key. Otherwise it returns what the overflow put
     * returns, or null for a new array entry.
     */
    public final Object putEntry(final CacheKey key, final Object value) {
        checkMutable();

        final int keyIndex = binarySearch(key);
        if (keyIndex >= 0) {
            return ((NodeEntry) entries[keyIndex]).setValue(value);
        }
        checkMutable();

        Object[] localEntries = entries;
        // The array is allocated on first insert and dropped again by clear.
        if (localEntries == null) {
            localEntries = new Object[CAPACITY];
            entries = localEntries;
        }

        // Decodes binarySearch's result: -4 becomes slot 3.
        final int insertionPoint = -(keyIndex + 1);
        // A key that sorts after all 16 slots goes straight to overflow; a full array and a key
        // above its last gives -17, which is point 16.
        if (insertionPoint >= CAPACITY) {
            return ensureOverflowMap().put(key, value);
        }
        // A full array with a key that belongs inside evicts its largest entry to overflow,
        // freeing the last slot for the shift.
        if (entryCount == CAPACITY) {
            final NodeEntry lastNode = (NodeEntry) localEntries[CAPACITY - 1];
            entryCount = CAPACITY - 1;
            ensureOverflowMap().put(lastNode.getRawKey(), lastNode.getValue());
        }

        // Copying up to slot 15 stays in bounds whether or not the array was full: point 3 moves
        // slots 3 to 14 into 4 to 15.
        System.arraycopy(entries, insertionPoint, entries, insertionPoint + 1, (CAPACITY - 1) - insertionPoint);

        entries[insertionPoint] = new NodeEntry(this, key, value);
        entryCount++;

        return null;
    }

    @Override
    public final void clear() {
        checkMutable();

        // Dropping the array reference releases all entries at once; putEntry reallocates on the
        // next insert.
        if (entryCount != 0) {
            entries = null;
            entryCount = 0;
        }

        final Map localOverflowMap = overflowMap;
        if (!localOverflowMap.isEmpty()) {
            localOverflowMap.clear();
        }
    }

    public final void checkMutable() {
        // put, remove, removeAt, clear and ensureOverflowMap call this first, and it hands off to
        // AdLog.throwUnsupported once the map is immutable.
        if (!isImmutable()) {
            return;
        }
        AdLog.throwUnsupported();
    }

    public void makeImmutable() {
        if (!isImmutable()) {
            // The overflow maps become unmodifiable views, or the shared empty map, so writes
            // through them fail as well. The array itself is guarded only by checkMutable.
            overflowMap = overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflowMap);
            descendingOverflowMap = descendingOverflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(descendingOverflowMap);
            immutable = true;
        }
    }

    public final boolean isImmutable() {
        return immutable;
    }

    public final int getEntryCount() {
        return entryCount;
    }

    public final Map.Entry getEntryAt(final int index) {
        // Slots past entryCount exist in the 16-slot array but are not live, so they are rejected
        // explicitly: index 5 with 5 entries throws.
        if (index >= entryCount) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return (NodeEntry) entries[index];
    }

    public final Iterable getOverflowEntries() {
        final Map localOverflowMap = overflowMap;
        // Returns an empty set instead of the map's live entry set when there is no overflow.
        return localOverflowMap.isEmpty() ? Collections.emptySet() : localOverflowMap.entrySet();
    }

    public final SortedMap ensureOverflowMap() {
        checkMutable();

        // Only an empty map is replaced, so a non-empty overflow is cast to SortedMap as it
        // stands.
        if (overflowMap.isEmpty() && !(overflowMap instanceof TreeMap)) {
            overflowMap = new TreeMap();
            descendingOverflowMap = ((TreeMap) overflowMap).descendingMap();
        }

        return (SortedMap) overflowMap;
    }
}
