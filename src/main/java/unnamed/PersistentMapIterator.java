/*
 * Iterates a persistent hash trie map and lets the caller remove the last returned entry or
 * replace a value mid-iteration. The base class walks a path of per-level iterators, with
 * pathLastIndex marking the deepest level in use. next compares the map's modification count with
 * expectedModCount and records the key it returns. remove and setValue change the map, rebuild the
 * path through fillPath, then copy the map's new count so their own changes are not taken for
 * outside ones.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public class PersistentMapIterator extends PersistentMapBaseIterator implements Iterator, MutableEntryIterator {
    public Object lastKey;
    /**
     * True only between a next and the remove that follows it, so a second remove in a row is
     * refused.
     */
    public boolean canRemove;
    public final PersistentOrderedSet map;
    public int expectedModCount;

    public PersistentMapIterator(PersistentOrderedSet persistentOrderedSet, KeyValueIteratorBase[] pathIterators) {
        super(persistentOrderedSet.getNode$kotlinx_collections_immutable(), pathIterators);
        this.map = persistentOrderedSet;
        this.expectedModCount = persistentOrderedSet.getModCount$kotlinx_collections_immutable();
    }

    /**
     * Descends from trieNode toward key, pointing path[level] at each node's buffer, where keys
     * and values alternate, hence a length of entryCount*2. level*5 is the bit shift that picks
     * the slot from keyHash, so level 2 reads the slot at shift 10. remove passes the removed
     * key's hash as currentHash with checkCurrentHash true; setValue passes 0 and false.
     */
    public final void fillPath(int keyHash, TrieNode trieNode, Object key, int level, int currentHash, boolean checkCurrentHash) {
        KeyValueIteratorBase[] path = this.path;
        // Beyond shift 30, at level 7 with shift 35 for instance, the node is scanned from its
        // first key until key is found.
        if (level * 5 > 30) {
            KeyValueIteratorBase keyValueIteratorBase = path[level];
            Object[] buffer = trieNode.getBuffer$kotlinx_collections_immutable();
            keyValueIteratorBase.reset(buffer, buffer.length, 0);
            while (!Intrinsics.areEqual(path[level].currentKey(), key)) {
                path[level].moveToNextKey();
            }
            this.pathLastIndex = level;
            return;
        }
        int indexSegment = 1 << TrieNodeUtils.indexSegment(keyHash, level * 5);
        if (trieNode.hasEntryAt$kotlinx_collections_immutable(indexSegment)) {
            int entryKeyIndex = trieNode.entryKeyIndex$kotlinx_collections_immutable(indexSegment);
            // When checkCurrentHash is false the right side is 0, which a one-bit value never
            // equals, so setValue never takes this branch.
            if (indexSegment == (checkCurrentHash ? 1 << TrieNodeUtils.indexSegment(currentHash, level * 5) : 0)) {
                int lastIndex = this.pathLastIndex;
                if (level < lastIndex) {
                    // the current entry sits deeper in the path; keep only its key/value pair there
                    path[lastIndex].reset(new Object[]{trieNode.getBuffer$kotlinx_collections_immutable()[entryKeyIndex], trieNode.getBuffer$kotlinx_collections_immutable()[entryKeyIndex + 1]}, 2);
                    return;
                }
            }
            path[level].reset(trieNode.getBuffer$kotlinx_collections_immutable(), trieNode.entryCount$kotlinx_collections_immutable() * 2, entryKeyIndex);
            this.pathLastIndex = level;
            return;
        }
        int nodeIndex = trieNode.nodeIndex$kotlinx_collections_immutable(indexSegment);
        TrieNode nodeAtIndex = trieNode.nodeAtIndex$kotlinx_collections_immutable(nodeIndex);
        path[level].reset(trieNode.getBuffer$kotlinx_collections_immutable(), trieNode.entryCount$kotlinx_collections_immutable() * 2, nodeIndex);
        fillPath(keyHash, nodeAtIndex, key, level + 1, currentHash, checkCurrentHash);
    }

    @Override
    public Object next() {
        if (this.map.getModCount$kotlinx_collections_immutable() == this.expectedModCount) {
            if (hasNext()) {
                // Read before super.next advances, so lastKey is the key of the entry being
                // returned.
                this.lastKey = this.path[this.pathLastIndex].currentKey();
                this.canRemove = true;
                return super.next();
            }
            ErrorLogger2.noSuchElement();
            return null;
        }
        Logger3.concurrentModification();
        return null;
    }

    @Override
    public void remove() {
        if (this.canRemove) {
            // If no entry follows, only the removal is needed; otherwise the trie changes, so the
            // next key is saved first and found again from the new root.
            boolean hasNext = hasNext();
            PersistentOrderedSet persistentOrderedSet = this.map;
            if (hasNext) {
                if (!hasNext()) {
                    ErrorLogger2.noSuchElement();
                    return;
                }
                Object currentKey = this.path[this.pathLastIndex].currentKey();
                Object removedKey = this.lastKey;
                MutableMapUtils.asMutableMap(persistentOrderedSet).remove(removedKey);
                int currentKeyHash = currentKey != null ? currentKey.hashCode() : 0;
                TrieNode node = persistentOrderedSet.getNode$kotlinx_collections_immutable();
                Object lastKey = this.lastKey;
                fillPath(currentKeyHash, node, currentKey, 0, lastKey != null ? lastKey.hashCode() : 0, true);
            } else {
                Object removedKey = this.lastKey;
                MutableMapUtils.asMutableMap(persistentOrderedSet).remove(removedKey);
            }
            this.lastKey = null;
            this.canRemove = false;
            this.expectedModCount = persistentOrderedSet.getModCount$kotlinx_collections_immutable();
            return;
        }
        ErrorLogger2.illegalState();
    }

    /**
     * Ignores keys the map lacks. Otherwise the value is put and, if entries remain, the path is
     * rebuilt from the new root to the key the iterator was on.
     */
    public final void setValue(Object key, Object value) {
        PersistentOrderedSet persistentOrderedSet = this.map;
        if (!persistentOrderedSet.containsKey(key)) {
            return;
        }
        if (hasNext()) {
            if (!hasNext()) {
                ErrorLogger2.noSuchElement();
                return;
            }
            Object currentKey = this.path[this.pathLastIndex].currentKey();
            persistentOrderedSet.put(key, value);
            fillPath(currentKey != null ? currentKey.hashCode() : 0, persistentOrderedSet.getNode$kotlinx_collections_immutable(), currentKey, 0, 0, false);
        } else {
            persistentOrderedSet.put(key, value);
        }
        this.expectedModCount = persistentOrderedSet.getModCount$kotlinx_collections_immutable();
    }
}
