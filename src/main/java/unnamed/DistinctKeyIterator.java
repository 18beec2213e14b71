/*
 * Iterates over the distinct keys of a LinkedListMultimap in the order each key first appears. It
 * walks the multimap's node chain from the head and skips nodes whose key is already in seenKeys.
 * Every call first compares the multimap's modCount with the value captured at construction or at
 * the last remove, and reports a concurrent modification when they differ. remove deletes every
 * entry for the last returned key and then takes the new modCount, so the iterator's own change is
 * not flagged.
 */
package unnamed;

import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Iterator;

public final class DistinctKeyIterator implements Iterator {
    public int expectedModCount;
    public MultimapNode nextNode;
    public final LinkedListMultimap multimap;
    public MultimapNode lastReturned;
    public final HashSet seenKeys;

    public DistinctKeyIterator(LinkedListMultimap linkedListMultimap) {
        this.multimap = linkedListMultimap;
        // Sized from the key count, so adding every key does not force a resize.
        this.seenKeys = Sets.newHashSetWithExpectedSize(linkedListMultimap.keySet().size());
        this.nextNode = linkedListMultimap.head;
        this.expectedModCount = linkedListMultimap.modCount;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        if (this.multimap.modCount != this.expectedModCount) {
            Logger3.reportConcurrentModification();
            return false;
        }
        return this.nextNode != null;
    }

    @Override // java.util.Iterator
    public Object next() {
        if (this.multimap.modCount != this.expectedModCount) {
            Logger3.reportConcurrentModification();
            return null;
        }
        MultimapNode node = this.nextNode;
        if (node == null) {
            ErrorLogger2.reportNoSuchElement();
            return null;
        }
        this.lastReturned = node;
        this.seenKeys.add(node.key);
        // Skip nodes whose key was already returned.
        do {
            // Example: keys a, b, a, c return a, b, c; after b, the second a node is passed over
            // because add returns false for it.
            this.nextNode = this.nextNode.next;
            MultimapNode following = this.nextNode;
            if (following == null) {
                break;
            }
        } while (!this.seenKeys.add(this.nextNode.key));
        return this.lastReturned.key;
    }

    @Override // java.util.Iterator
    public void remove() {
        if (this.multimap.modCount != this.expectedModCount) {
            Logger3.reportConcurrentModification();
            return;
        }
        // lastReturned is cleared below, so a second remove without a call to next fails here.
        Preconditions4.checkState(this.lastReturned != null, "no calls to next() since the last call to remove()");
        this.multimap.removeAllNodes(this.lastReturned.key);
        this.lastReturned = null;
        this.expectedModCount = this.multimap.modCount;
    }
}
