/*
 * Stores distinct non-null objects in one open-addressing table with linear probing. Each hash is
 * scrambled by a multiply and high-bit fold, then masked to a home slot, and collisions take the
 * next free slot, wrapping around. count tracks entries, and the table doubles once count reaches
 * resizeThreshold, which is capacity times loadFactor. Removal shifts later entries back instead
 * of leaving markers, so a null slot always ends a probe chain.
 */
package unnamed;

public final class ObjectHashSet {

    public final float loadFactor;
    /**
     * Table length minus one; index & mask wraps a probe around the table.
     */
    public int mask;
    public int count;
    public int resizeThreshold;
    public Object[] table;

    /**
     * A 16-slot table at 0.75 resizes when its 12th entry is added.
     */
    public ObjectHashSet() {
        this(16, 0.75f);
    }

    // Clears the slot and moves later entries of the same probe chain back so lookups still reach them.
    public final void backwardShiftDelete(int slot, int mask, Object[] objects) {
        // The count drops once up front; the loop only moves entries.
        this.count--;
        while (true) {
            int next = slot + 1;
            while (true) {
                next &= mask;
                Object obj = objects[next];
                if (obj == null) {
                    objects[slot] = null;
                    return;
                }
                int hashCode = obj.hashCode() * (-1640531527);
                int home = (hashCode ^ (hashCode >>> 16)) & mask;
                // An entry may fill the hole only if its home slot lies outside the cyclic range
                // after the hole up to its own slot. With mask 7 and hole 2, an entry at 4 with
                // home 1 moves to 2 and 4 becomes the hole, but home 3 stays. Across the wrap,
                // with hole 6 and entry at 1, home 5 moves and home 7 stays.
                if (slot <= next ? slot >= home || home > next : slot >= home && home > next) {
                    objects[slot] = obj;
                    slot = next;
                    break;
                }
                next++;
            }
        }
    }

    public boolean add(Object obj) {
        Object[] objects = this.table;
        int mask = this.mask;
        // A null object throws NullPointerException here.
        int hashCode = obj.hashCode() * (-1640531527);
        int index = (hashCode ^ (hashCode >>> 16)) & mask;
        Object current = objects[index];
        probe:
        {
            if (current != null) {
                if (!current.equals(obj)) {
                    Object next;
                    do {
                        index = (index + 1) & mask;
                        next = objects[index];
                        if (next == null) {
                            break probe;
                        }
                    } while (!next.equals(obj));
                }
                // Reached when an equal object is found, so a duplicate leaves the set and count
                // unchanged.
                return false;
            }
        }
        objects[index] = obj;
        int newCount = this.count + 1;
        this.count = newCount;
        if (newCount >= this.resizeThreshold) {
            Object[] oldTable = this.table;
            int oldIndex = oldTable.length;
            int newLength = oldIndex << 1;
            int newMask = newLength - 1;
            Object[] newTable = new Object[newLength];
            // The old table is walked from its end, and the loop stops once count entries have
            // moved, skipping nulls.
            int remaining = newCount;
            while (true) {
                int nextRemaining = remaining - 1;
                if (remaining == 0) {
                    break;
                }
                Object key;
                do {
                    oldIndex--;
                    key = oldTable[oldIndex];
                } while (key == null);
                int keyHash = key.hashCode() * (-1640531527);
                int slot = (keyHash ^ (keyHash >>> 16)) & newMask;
                if (newTable[slot] != null) {
                    do {
                        slot = (slot + 1) & newMask;
                    } while (newTable[slot] != null);
                }
                // Entries are reinserted by probing alone; no equals check is needed because they
                // are already distinct.
                newTable[slot] = oldTable[oldIndex];
                remaining = nextRemaining;
            }
            this.mask = newMask;
            this.resizeThreshold = (int) (newLength * this.loadFactor);
            this.table = newTable;
            return true;
        }
        return true;
    }

    /**
     * Returns the backing array itself, entries in slot order with null in empty slots.
     */
    public Object[] keys() {
        return this.table;
    }

    /**
     * Uses the same probe as add, and returns false when a null slot comes before an equal object.
     */
    public boolean remove(Object obj) {
        Object next;
        Object[] objects = this.table;
        int mask = this.mask;
        int hashCode = obj.hashCode() * (-1640531527);
        int index = (hashCode ^ (hashCode >>> 16)) & mask;
        Object current = objects[index];
        if (current != null) {
            if (current.equals(obj)) {
                backwardShiftDelete(index, mask, objects);
                return true;
            }
            do {
                index = (index + 1) & mask;
                next = objects[index];
                if (next == null) {
                    return false;
                }
            } while (!next.equals(obj));
            backwardShiftDelete(index, mask, objects);
            return true;
        }
        return false;
    }

    public int size() {
        return this.count;
    }

    public ObjectHashSet(int i) {
        this(i, 0.75f);
    }

    public ObjectHashSet(int i, float f) {
        this.loadFactor = f;
        // The table length comes from PowerOfTwoUtils.roundToPowerOfTwo(i), and the threshold is
        // that length times f, truncated.
        int roundToPowerOfTwo = PowerOfTwoUtils.roundToPowerOfTwo(i);
        this.mask = roundToPowerOfTwo - 1;
        this.resizeThreshold = (int) (f * roundToPowerOfTwo);
        this.table = new Object[roundToPowerOfTwo];
    }
}
