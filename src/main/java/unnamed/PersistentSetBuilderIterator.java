/*
 * Mutable iterator over a persistent ordered set builder. The parent class walks the elements, and
 * this subclass adds a modification check on each next plus removal of the last returned element
 * through the builder.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class PersistentSetBuilderIterator extends PersistentOrderedSetIterator implements Iterator, KMutableIterator {

    public static final int $stable = 8;

    public final PersistentOrderedSetBuilder builder;
    public boolean canRemove;
    public int expectedModCount;

    public Object lastReturned;

    public PersistentSetBuilderIterator(PersistentOrderedSetBuilder persistentSetBuilder) {
        super(persistentSetBuilder.getFirstElement$runtime(), persistentSetBuilder.getHashMapBuilder$runtime());
        this.builder = persistentSetBuilder;
        this.expectedModCount = persistentSetBuilder.getHashMapBuilder$runtime().getModCount$runtime();
    }

    @Override // java.util.Iterator
    public Object next() {
        // A mismatch means the builder changed outside this iterator since the last sync.
        if (this.builder.getHashMapBuilder$runtime().getModCount$runtime() != this.expectedModCount) {
            ModificationErrors.throwConcurrentModification();
            return null;
        }
        Object next = super.next();
        this.lastReturned = next;
        this.canRemove = true;
        return next;
    }

    @Override // java.util.Iterator
    public void remove() {
        if (!this.canRemove) {
            IteratorErrors.throwIllegalState();
            return;
        }
        // Removal goes through the builder, so its modification count rises and is resynced below.
        TypeIntrinsics.asMutableCollection(this.builder).remove(this.lastReturned);
        this.lastReturned = null;
        this.canRemove = false;
        this.expectedModCount = this.builder.getHashMapBuilder$runtime().getModCount$runtime();
        // Lowering the parent's index keeps it in step with a set that just shrank by one.
        setIndex$runtime(getIndex$runtime() - 1);
    }
}
