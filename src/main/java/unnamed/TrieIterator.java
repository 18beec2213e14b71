/*
 * Walks a persistent hash trie depth-first. It keeps one KeyValueIteratorBase per trie level in
 * pathIterators, and currentIndex marks the level that has the next entry. The constructor points
 * level 0 at the root's entries. moveToNextValidNode then uses findPathIndex to descend into child
 * nodes until some level has a key, or marks the iterator exhausted. next returns the current
 * entry and advances straight away, so hasNext only reads a cached flag.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, KMappedMarker {
    public boolean hasNextValue;
    public int currentIndex;
    public final KeyValueIteratorBase[] pathIterators;

    public TrieIterator(TrieNode rootNode, KeyValueIteratorBase[] pathIterators) {
        rootNode.getClass();
        pathIterators.getClass();
        this.pathIterators = pathIterators;
        this.hasNextValue = true;
        // Level 0 covers the first entryCount * 2 buffer slots; for example, a root with 3 entries
        // gives a range of 6.
        pathIterators[0].reset(rootNode.getBuffer$kotlinx_collections_immutable(), rootNode.entryCount$kotlinx_collections_immutable() * 2);
        this.currentIndex = 0;
        moveToNextValidNode();
    }

    public final void moveToNextValidNode() {
        int i = this.currentIndex;
        KeyValueIteratorBase[] trieIteratorArr = this.pathIterators;
        if (trieIteratorArr[i].hasNextKey()) {
            return;
        }
        // Climbs from the current level toward the root. At each level it first tries a key or a
        // descent, then advances the parent past the finished child and empties this level.
        for (int i2 = this.currentIndex; -1 < i2; i2--) {
            int i3 = findPathIndex(i2);
            // If this level's subtree produced nothing, it steps to the next child node and tries
            // the descent once more.
            if (i3 == -1 && this.pathIterators[i2].hasNextNode()) {
                this.pathIterators[i2].moveToNextNode();
                i3 = findPathIndex(i2);
            }
            if (i3 != -1) {
                this.currentIndex = i3;
                return;
            }
            if (i2 > 0) {
                this.pathIterators[i2 - 1].moveToNextNode();
            }
            // Resetting to the empty node's buffer with size 0 clears the finished level so its
            // entries are not revisited.
            trieIteratorArr[i2].reset(TrieNode.Companion.getEMPTY$kotlinx_collections_immutable().getBuffer$kotlinx_collections_immutable(), 0);
        }
        // Reached only after level 0 is exhausted as well.
        this.hasNextValue = false;
    }

    public final int findPathIndex(int i) {
        KeyValueIteratorBase[] trieIteratorArr = this.pathIterators;
        if (trieIteratorArr[i].hasNextKey()) {
            return i;
        }
        if (trieIteratorArr[i].hasNextNode()) {
            TrieNode currentNode = this.pathIterators[i].currentNode();
            // At level 6 the child iterator at level 7 spans the whole buffer rather than the
            // entry range, so pathIterators needs at least eight slots when the trie is that deep.
            if (i == 6) {
                this.pathIterators[i + 1].reset(currentNode.getBuffer$kotlinx_collections_immutable(), currentNode.getBuffer$kotlinx_collections_immutable().length);
            } else {
                this.pathIterators[i + 1].reset(currentNode.getBuffer$kotlinx_collections_immutable(), currentNode.entryCount$kotlinx_collections_immutable() * 2);
            }
            // Recursion goes one level deeper per call and returns the first level holding a key,
            // or -1 if a level has neither key nor child.
            return findPathIndex(i + 1);
        }
        return -1;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            // Advancing right after taking the entry keeps hasNextValue correct for the next
            // hasNext call.
            Object next = this.pathIterators[this.currentIndex].next();
            moveToNextValidNode();
            return next;
        }
        ErrorLogger2.throwNoSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
