/*
 * Adds insertion order to HashTableBase with a doubly linked list kept in a parallel long array,
 * indexed like the base entries. Inserts append at the tail. Removals unlink the entry and, when
 * the last entry is moved into the freed slot, repoint its neighbours to that slot. Iteration
 * starts at firstIndex and follows nextIndex until -1. Internally -2 marks "no neighbour" and also
 * an empty head or tail.
 */
package unnamed;

import java.util.Arrays;

public final class OrderedHashTable extends HashTableBase {
    /**
     * Slot i links entry i to its neighbours. Unused slots hold -1L, both at init and after
     * growth.
     */
    public transient long[] links;
    /**
     * Both head and tail are -2 when the table is empty; clear and init reset both.
     */
    public transient int head;
    public transient int tail;

    @Override
    public final int firstIndex() {
        int first = this.head;
        // Turns the internal -2 sentinel into -1, so an empty table reports no first entry.
        if (first == -2) {
            return -1;
        }
        return first;
    }

    @Override
    public void clear() {
        super.clear();
        this.head = -2;
        this.tail = -2;
    }

    @Override
    public final void init(int capacity) {
        super.init(capacity);
        this.head = -2;
        this.tail = -2;
        long[] newLinks = new long[capacity];
        Arrays.fill(newLinks, -1L);
        this.links = newLinks;
    }

    @Override
    public final void insertEntry(int idx, Object key, int keyHash, int mask) {
        super.insertEntry(idx, key, keyHash, mask);
        // Appends after the current tail, or makes idx the head when the table is empty. For
        // example, inserting slot 0 into an empty table gives head 0 and tail 0, with both
        // neighbours -2.
        link(this.tail, idx);
        link(idx, -2);
    }

    @Override
    public final void removeEntry(int idx) {
        int lastIndex = this.size - 1;
        long entryLink = this.links[idx];
        // Joins the removed entry's predecessor (high half) to its successor (low half), taking it
        // out of the order.
        link((int) (entryLink >>> 32), (int) entryLink);
        if (idx < lastIndex) {
            // The last entry moves into the freed slot, so its neighbours are relinked to it.
            long[] currentLinks = this.links;
            link((int) (currentLinks[lastIndex] >>> 32), idx);
            link(idx, (int) currentLinks[lastIndex]);
        }
        super.removeEntry(idx);
    }

    @Override
    public final int nextIndex(int index) {
        int next = (int) this.links[index];
        if (next == -2) {
            return -1;
        }
        return next;
    }

    @Override
    public final int remapIndex(int index, int prevIndex) {
        // An index equal to size points at the entry just moved into the removed slot, so
        // iteration resumes from prevIndex.
        return index == this.size ? prevIndex : index;
    }

    @Override
    public final void resizeEntries(int newCapacity) {
        super.resizeEntries(newCapacity);
        long[] oldLinks = this.links;
        int length = oldLinks.length;
        long[] copyOf = Arrays.copyOf(oldLinks, newCapacity);
        // Slots added by growth get -1L, matching the unused slots that init creates.
        Arrays.fill(copyOf, length, newCapacity, -1L);
        this.links = copyOf;
    }

    // Upper 32 bits of a link hold the predecessor, lower 32 bits the successor; -2 means none.
    public final void link(int prev, int next) {
        // With no predecessor, next becomes the new head.
        if (prev == -2) {
            this.head = next;
        } else {
            long[] linkArray = this.links;
            // Replaces only the low half (successor) of prev's link. The mask stops a negative
            // next, such as -2, from sign-extending into the predecessor bits.
            linkArray[prev] = (next & 4294967295L) | (linkArray[prev] & -4294967296L);
        }
        // With no successor, prev becomes the new tail, and no slot is written for -2.
        if (next == -2) {
            this.tail = prev;
            return;
        }
        long[] linkArray = this.links;
        // Replaces only the high half (predecessor) of next's link and keeps its successor.
        linkArray[next] = (4294967295L & linkArray[next]) | (((long) prev) << 32);
    }

    public OrderedHashTable() {
    }

    public OrderedHashTable(int capacity, int mode) {
        super(capacity, mode);
    }
}
