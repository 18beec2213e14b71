/*
 * Mutable iterator over a PersistentHashMapBuilder's hash trie. It keeps a path of per-level
 * cursors inherited from MapTrieIteratorBase, with pathIndex marking the deepest active level.
 * next records the key it returns so that remove can delete it. remove and setValue change the map
 * through the map itself, which can restructure nodes. They then rebuild the path from the root
 * with seekPath so iteration resumes at the same key. The map's modification count is captured at
 * construction and after each of the iterator's own changes, and next compares against it to
 * detect outside edits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.TypeIntrinsics;

public class PersistentMapIterator2 extends MapTrieIteratorBase implements Iterator, MutableEntryIterator {
    public static final int $stable = 8;
    public final PersistentHashMapBuilder map;
    /**
     * Refreshed after the iterator's own edits so that its changes are not mistaken for concurrent
     * ones.
     */
    public int expectedModCount;
    /**
     * Set only by a successful next and cleared by remove, so each returned key can be removed at
     * most once.
     */
    public boolean canRemove;
    public Object lastKey;

    public PersistentMapIterator2(PersistentHashMapBuilder map, TrieNodeCursor[] iterators) {
        super(map.getNode$runtime(), iterators);
        this.map = map;
        this.expectedModCount = map.getModCount$runtime();
    }

    // Rebuilds the iterator path so that it points at the given key again.
    public final void seekPath(int hashCode, MapTrieNode node, Object key, int level) {
        // Each trie level consumes a segment of the hash chosen by level * 5. Past a shift of 30,
        // nodes are collision nodes searched by key. For example, level 6 gives 30 and is still
        // indexed by hash, while level 7 gives 35 and is searched.
        int shift = level * 5;

        if (shift > 30) {
            TrieNodeCursor[] trieIterators = this.path;
            trieIterators[level].reset(node.getBuffer$runtime(), node.getBuffer$runtime().length, 0);

            // The collision cursor covers the whole buffer from index 0 and advances until the key
            // compares equal. The key must be present, or the loop runs past it.
            while (!Intrinsics.areEqual(trieIterators[level].currentKey(), key)) {
                trieIterators[level].moveToNextKey();
            }

            this.pathIndex = level;
            return;
        }

        // A single set bit, whose position is the hash segment at this shift, for testing and
        // indexing the node's bitmaps.
        int positionMask = 1 << TrieIndexing.indexSegment(hashCode, shift);

        // With no entry at this position the key lies in a child node. This level's cursor is left
        // on that child's index and the search recurses one level deeper.
        if (!node.hasEntryAt$runtime(positionMask)) {
            int childIndex = node.nodeIndex$runtime(positionMask);
            MapTrieNode child = node.nodeAtIndex$runtime(childIndex);
            // The cursor's limit is entryCount * 2, meaning the key/value slots of the entries,
            // with the child index as its position.
            this.path[level].reset(node.getBuffer$runtime(), node.entryCount$runtime() * 2, childIndex);
            this.seekPath(hashCode, child, key, level + 1);
        } else {
            int keyIndex = node.entryKeyIndex$runtime(positionMask);
            this.path[level].reset(node.getBuffer$runtime(), node.entryCount$runtime() * 2, keyIndex);
            this.pathIndex = level;
        }
    }

    @Override
    public Object next() {
        // Any change made to the map other than by this iterator since the last sync is reported,
        // and nothing is returned.
        if (this.map.getModCount$runtime() != this.expectedModCount) {
            Logger3.reportConcurrentModification();
            return null;
        }
        if (this.hasNext()) {
            TrieNodeCursor[] trieIterators = this.path;
            int iterIndex = this.pathIndex;
            // Captured before super.next advances the cursor, because afterwards the path no
            // longer points at the returned key.
            this.lastKey = trieIterators[iterIndex].currentKey();
            this.canRemove = true;
            return super.next();
        }
        ErrorLogger2.reportNoSuchElement();
        return null;
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            ErrorLogger2.reportIllegalState();
            return;
        }

        // With no following element there is no position to restore, so the key is simply removed
        // from the map.
        if (!this.hasNext()) {
            Object lastKeyCopy = this.lastKey;
            Map mutableMap = TypeIntrinsics.asMutableMap(this.map);
            mutableMap.remove(lastKeyCopy);
        } else {
            if (!this.hasNext()) {
                ErrorLogger2.reportNoSuchElement();
                return;
            }

            TrieNodeCursor[] trieIterators = this.path;
            int iterIndex = this.pathIndex;
            // The key that iteration should resume at is read before the removal. The removal may
            // rebuild or merge nodes and invalidate the current path.
            Object currentKey = trieIterators[iterIndex].currentKey();

            Object removeKey = this.lastKey;
            Map mutableMap = TypeIntrinsics.asMutableMap(this.map);
            mutableMap.remove(removeKey);

            int hashValue = currentKey != null ? currentKey.hashCode() : 0;
            // A null key is sought with hash 0. The search restarts at the map's new root node at
            // level 0.
            this.seekPath(hashValue, this.map.getNode$runtime(), currentKey, 0);
        }

        this.lastKey = null;
        this.canRemove = false;
        // The removal raised the map's modification count, so it is adopted here to keep the next
        // call to next from reporting it.
        this.expectedModCount = this.map.getModCount$runtime();
    }

    public final void setValue(Object key, Object value) {
        // Keys not in the map are ignored, so setValue never adds an entry.
        if (!this.map.containsKey(key)) {
            return;
        }

        if (this.hasNext()) {
            if (!this.hasNext()) {
                ErrorLogger2.reportNoSuchElement();
                return;
            }

            TrieNodeCursor[] trieIterators = this.path;
            int iterIndex = this.pathIndex;
            Object currentKey = trieIterators[iterIndex].currentKey();

            // put on an existing key can replace nodes along its path, so the path is rebuilt to
            // the saved current key afterwards.
            this.map.put(key, value);

            int hashValue = currentKey != null ? currentKey.hashCode() : 0;
            this.seekPath(hashValue, this.map.getNode$runtime(), currentKey, 0);
        } else {
            this.map.put(key, value);
        }

        this.expectedModCount = this.map.getModCount$runtime();
    }
}
