/*
 * Iterates a persistent ordered map builder in insertion order by following links. Each value in
 * the underlying hash map builder is a LinkedValue that names the next key, so next() looks up
 * nextKey, returns its LinkedValue and moves on to that successor. A mod count is captured at
 * construction and refreshed after remove(); it detects changes made outside this iterator. index
 * counts the returned entries against the builder's size to decide hasNext().
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.TypeIntrinsics;

public class HashMapBuilderIterator implements Iterator, MutableEntryIterator {
    /**
     * Set by next() and cleared by remove(), so at most one remove() is allowed per returned
     * entry.
     */
    public boolean canRemove;
    public int index;
    public final PersistentOrderedMapBuilder builder;
    /**
     * Key of the entry last returned, which remove() deletes. It holds
     * ComposableSingletons.INSTANCE until the first next() call.
     */
    public Object lastIteratedKey;
    /**
     * The builder's mod count as last seen by this iterator. It is compared on every next() call.
     */
    public int expectedModCount;
    /**
     * Key that the following next() call will look up. It starts at the constructor's first
     * argument.
     */
    public Object nextKey;

    public HashMapBuilderIterator(Object obj, PersistentOrderedMapBuilder persistentOrderedMapBuilder) {
        persistentOrderedMapBuilder.getClass();
        this.nextKey = obj;
        this.builder = persistentOrderedMapBuilder;
        this.lastIteratedKey = ComposableSingletons.INSTANCE;
        this.expectedModCount = persistentOrderedMapBuilder.getHashMapBuilder$kotlinx_collections_immutable().getModCount$kotlinx_collections_immutable();
    }

    public final PersistentOrderedMapBuilder getBuilder$kotlinx_collections_immutable() {
        return this.builder;
    }

    public final int getIndex$kotlinx_collections_immutable() {
        return this.index;
    }

    public final Object getLastIteratedKey$kotlinx_collections_immutable() {
        return this.lastIteratedKey;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        // The end is decided by count rather than by links. With size 3, after three next() calls
        // index is 3 and hasNext() is false, whatever the last entry's link holds.
        return this.index < this.builder.size();
    }

    @Override // java.util.Iterator
    public LinkedValue next() {
        // A different mod count means the map changed outside this iterator. Logger3.k() is called
        // and null is returned instead of an entry.
        if (this.builder.getHashMapBuilder$kotlinx_collections_immutable().getModCount$kotlinx_collections_immutable() != this.expectedModCount) {
            Logger3.k();
            return null;
        } else if (!hasNext()) {
            ErrorLogger2.v();
            return null;
        } else {
            // Recording the key here is what lets a later remove() delete this entry.
            this.lastIteratedKey = this.nextKey;
            this.canRemove = true;
            this.index++;
            LinkedValue linkedValue = (LinkedValue) this.builder.getHashMapBuilder$kotlinx_collections_immutable().get(this.nextKey);
            if (linkedValue != null) {
                this.nextKey = linkedValue.getNext();
                return linkedValue;
            }
            // If nextKey is not found in the hash map builder, Logger4.f is given that key and the
            // method returns null.
            Logger4.f(this.nextKey);
            return null;
        }
    }

    @Override // java.util.Iterator
    public void remove() {
        if (!this.canRemove) {
            ErrorLogger2.x();
            return;
        }
        // The removal goes through the builder, which changes its mod count.
        TypeIntrinsics.asMutableMap(this.builder).remove(this.lastIteratedKey);
        this.lastIteratedKey = null;
        this.canRemove = false;
        this.expectedModCount = this.builder.getHashMapBuilder$kotlinx_collections_immutable().getModCount$kotlinx_collections_immutable();
        // Re-reading the mod count above keeps the next call from reporting a foreign change.
        // index drops because size() fell by one: with size 5 and index 2, removing one entry
        // leaves size 4 and index 1, so the same 3 entries remain.
        this.index--;
    }

    public final void setIndex$kotlinx_collections_immutable(int i) {
        this.index = i;
    }

    public final void setLastIteratedKey$kotlinx_collections_immutable(Object obj) {
        this.lastIteratedKey = obj;
    }
}
