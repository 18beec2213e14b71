/*
 * Iterates a persistent ordered map builder by following its key chain. Each step looks up the
 * current key, returns its LinkedValue, and advances to that link's next key. A count of visited
 * entries compared with the builder size decides when to stop. Each step also checks the builder's
 * modification count, so changes made other than through this iterator's remove fail fast.
 */
package unnamed;

import java.util.Iterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMutableIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilder;

public class MapBuilderIterator implements Iterator, KMutableIterator {

    public static final int $stable = 8;

    /**
     * Key to look up on the next call; it starts as the head key passed in.
     */
    public Object nextKey;
    /**
     * True only between a next and the following remove, which allows one removal per step.
     */
    public boolean canRemove;
    public int expectedModCount;
    /**
     * Entries returned so far, minus removals; hasNext compares it with the builder size.
     */
    public int index;

    public Object lastIteratedKey;

    public final PersistentOrderedMapBuilder builder;

    public MapBuilderIterator(Object nextKey, PersistentOrderedMapBuilder builder) {
        this.nextKey = nextKey;
        this.builder = builder;
        // Nothing has been returned yet, so the last key starts as the end-of-chain marker.
        lastIteratedKey = EndOfChain.INSTANCE;
        this.expectedModCount = builder.getHashMapBuilder$runtime().getModCount$runtime();
    }

    public final PersistentOrderedMapBuilder getBuilder$runtime() {
        return this.builder;
    }

    public final int getIndex$runtime() {
        return this.index;
    }

    public final Object getLastIteratedKey$runtime() {
        return this.lastIteratedKey;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.builder.size();
    }

    @Override // java.util.Iterator
    public LinkedValue next() {
        // The count is checked before anything else, so a change made elsewhere is reported even
        // at the end.
        if (this.builder.getHashMapBuilder$runtime().getModCount$runtime() != this.expectedModCount) {
            ModificationErrors.throwConcurrentModification();
            return null;
        }
        if (!hasNext()) {
            IteratorErrors.throwNoSuchElement();
            return null;
        }
        // The current key becomes the removable one before nextKey moves on.
        this.lastIteratedKey = this.nextKey;
        this.canRemove = true;
        this.index++;
        Object value = this.builder.getHashMapBuilder$runtime().get(this.nextKey);
        if (value != null) {
            LinkedValue link = (LinkedValue) value;
            this.nextKey = link.getNext();
            return link;
        }
        // A chained key with no entry in the map means the links and the map disagree.
        KeyErrors.throwMissingKey(this.nextKey);
        return null;
    }

    @Override // java.util.Iterator
    public void remove() {
        if (!this.canRemove) {
            IteratorErrors.throwIllegalState();
            return;
        }
        // nextKey was already advanced by next, so removing the last key does not break the walk.
        TypeIntrinsics.asMutableMap(this.builder).remove(this.lastIteratedKey);
        this.lastIteratedKey = null;
        this.canRemove = false;
        // Taking the new count means this iterator's own removal does not trip the check in next.
        this.expectedModCount = this.builder.getHashMapBuilder$runtime().getModCount$runtime();
        // Example: with size 3 and index 2 after two calls to next, remove leaves size 2 and index
        // 1, so one more entry remains.
        this.index--;
    }

    public final void setIndex$runtime(int i) {
        this.index = i;
    }

    public final void setLastIteratedKey$runtime(Object obj) {
        this.lastIteratedKey = obj;
    }
}
